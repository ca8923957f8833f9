/*
 * Holds one question with its options and answer as plain strings; no field is nullable.
 */
package com.belmetor.beltalix.data.model

data class UrgentHiringQuestionsModel(val id : Int,val question : String,val options : String,val answer : String)
