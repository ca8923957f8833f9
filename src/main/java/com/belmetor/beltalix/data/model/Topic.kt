package com.belmetor.beltalix.data.model

/** The topics a post can be filed under are the TopicPost rows of the topic list. */
typealias Topic = TopicPost
