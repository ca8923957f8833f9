package com.belmetor.beltalix.data.model

/** The submission record the quiz reads back is the UserMcqData it sends. */
typealias NewUserMcqData = UserMcqData
