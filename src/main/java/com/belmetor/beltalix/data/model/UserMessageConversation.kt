/*
 * Mutable record of one sender-to-receiver message that carries a post, poll options and answers,
 * like and reaction flags, and a count; every property is a var, so equality and hash codes follow
 * the current values.
 */
package com.belmetor.beltalix.data.model

/**
 * Only six Boolean flags default to false; every other property, including multiple_polls and
 * message_count, must be given at construction.
 */
data class UserMessageConversation(
   var timestamp:String,
   var send_quiz_username:String,
   var send_quiz_profile_image:String?,
   var send_name:String,
   var receive_username:String,
   var receive_profile_image:String?,
   var receive_name:String,
   var post_id:Int,
   var post_body:String,
   var poll_options:String,
   var user_answer:String?,
   var poll_answer:String,
   var user_answered:Boolean=false,
   var title:String,
   var viewed:Boolean=false,
   var message_id:String,
   var sender_liked:Boolean=false,
   var receiver_liked:Boolean=false,
   var receiver_answer:String,
   var interestQuestion:Boolean=false,
   var skills:String,
   var image:String,
   var receiver_react:Boolean=false,
   var poll_links:String?,
   var video_link:String,
   var poll_user_answers:String,
   var message_count:Int,
   var multiple_polls:Boolean
)
