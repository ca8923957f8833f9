/*
 * Carries one record of 63 values that the constructors copy in and the getters hand back
 * unchanged. Eleven String parameters are null-checked before anything is assigned, and each
 * setter for one of those fields checks again, so those fields never hold null; every other String
 * field may be null. Thirteen fields are final and can only be read, while each of the other 50
 * has its own setter. The three shorter constructors all forward to the full one, filling trailing
 * or masked-out parameters with false or 0.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityPost {
   /**
    * id and name are both mutable; setId stores any int with no check, while setName rejects null,
    * so name keeps the non-null guarantee the constructor gives it.
    */
   private int id ;
   private String name ;
   /**
    * Final and null-checked on every constructor path, so timestamp returns the exact String
    * passed at creation for the life of the instance.
    */
   private final String timestamp ;
   /**
    * Nothing guards profile_image: the constructor and setProfile_image both store null as given,
    * so readers of getProfile_image() must handle null.
    */
   private String profile_image ;
   /**
    * title is final and null-checked, so like timestamp it is fixed and non-null once the object
    * exists.
    */
   private final String title ;
   private String body ;
   /**
    * likes_no and comments_no are plain ints that their setters store as given, zero or negative
    * included; the class never derives them from like_post or from each other.
    */
   private int likes_no ;
   private int comments_no ;
   private boolean like_post ;
   private String user ;
   /**
    * reviewed is a final flag set once by the full constructor; with no setter, a changed value
    * needs a new instance.
    */
   private final boolean reviewed ;
   /**
    * image has a setter that accepts null, unlike body just above, so this field may be null both
    * after construction and after setImage(null).
    */
   private String image ;
   /**
    * track_link, track_title, button_text, link and display_link are final and never null-checked,
    * so each may be null and none can change after construction.
    */
   private final String track_link ;
   private final String track_title ;
   private final String button_text ;
   private final String link ;
   private final String display_link ;
   /**
    * link_click_count and views_count are final ints with no setters, so an updated count has to
    * arrive in a new instance.
    */
   private final int link_click_count ;
   private final int views_count ;
   /**
    * The three poll Strings, like poll_links further down, are stored and returned exactly as
    * given; nothing in this class parses them, and each may be null.
    */
   private String poll_options ;
   private String poll_answer ;
   private String poll_user_answers ;
   /**
    * authority_profile, profile_update_time and explanation are final; the two Strings have no
    * null check and may be null.
    */
   private final boolean authority_profile ;
   private final String profile_update_time ;
   private final String explanation ;
   /**
    * multiple_polls has a setter but no mask bit, so callers of the mask constructor always get
    * the value they pass.
    */
   private boolean multiple_polls ;
   private String skills ;
   private String user_answer ;
   /**
    * user_answered is the only one of the first 32 parameters the mask constructor can replace;
    * bit 28 (0x10000000) of the first mask forces it to false.
    */
   private boolean user_answered ;
   /**
    * difficulty is null-checked in the constructor and again in setDifficulty, so it is never
    * null; quiz_time and total_que below are unchecked ints.
    */
   private String difficulty ;
   private int quiz_time ;
   private int total_que ;
   /**
    * profile_user_answer and the three hifive_ Strings after it have setters that accept null, so
    * each may be null at any time.
    */
   private String profile_user_answer ;
   private String hifive_name ;
   private String hifive_profile_image ;
   private String hifive_username ;
   private String poll_links ;
   /**
    * hifive_clicked sits at parameter position 37 = 32 + 5, so it is bit 5 (0x20) of the second
    * mask.
    */
   private boolean hifive_clicked ;
   private String chat_variant ;
   /**
    * other_respect_point is an int with a setter and no range check; the mask constructor always
    * passes it through.
    */
   private int other_respect_point ;
   /**
    * unread is parameter 40 = 32 + 8, hence bit 8 (0x100) of the second mask.
    */
   private boolean unread ;
   private String message_id ;
   private String receiver_answer ;
   private String connection_username ;
   private String connection_name ;
   private String connection_profile_image ;
   /**
    * dm_send and dm_send_undo are separate flags with separate setters and separate mask bits 14
    * and 15; the class lets both be true at once.
    */
   private boolean dm_send ;
   private boolean dm_send_undo ;
   /**
    * reaction_text and video_link are null-checked in the constructor and in their setters, so
    * neither is ever null.
    */
   private String reaction_text ;
   private String video_link ;
   /**
    * compliment_thanks and compliment_congrats map to second-mask bits 18 and 19 (0x40000 and
    * 0x80000).
    */
   private boolean compliment_thanks ;
   private boolean compliment_congrats ;
   /**
    * connection_id is one of the eleven non-null fields; setConnection_id checks again so a null
    * never replaces it.
    */
   private String connection_id ;
   private boolean streak_completed ;
   /**
    * streak_count has no mask bit, unlike the streak flags on either side, so the mask constructor
    * always keeps the caller's value.
    */
   private int streak_count ;
   private boolean streaks ;
   private boolean unread_streak ;
   private boolean challenges ;
   /**
    * challenge_id and challenge_status are the last two null-checked Strings in parameter order;
    * both setters re-check null.
    */
   private String challenge_id ;
   private String challenge_status ;
   /**
    * The shorter constructors fill these three trailing fields for callers that omit them: one
    * supplies false, false, 0, and the other takes sender and supplies false, 0.
    */
   private boolean sender ;
   private boolean bonus_challenge ;
   private int set_id ;

   public final boolean getAuthority_profile() {
      return this.authority_profile;
   }

   public final String getBody() {
      return this.body;
   }

   public final boolean getBonus_challenge() {
      return this.bonus_challenge;
   }

   public final String getButton_text() {
      return this.button_text;
   }

   public final String getChallenge_id() {
      return this.challenge_id;
   }

   public final String getChallenge_status() {
      return this.challenge_status;
   }

   public final boolean getChallenges() {
      return this.challenges;
   }

   public final String getChat_variant() {
      return this.chat_variant;
   }

   public final int getComments_no() {
      return this.comments_no;
   }

   public final boolean getCompliment_congrats() {
      return this.compliment_congrats;
   }

   public final boolean getCompliment_thanks() {
      return this.compliment_thanks;
   }

   public final String getConnection_id() {
      return this.connection_id;
   }

   public final String getConnection_name() {
      return this.connection_name;
   }

   public final String getConnection_profile_image() {
      return this.connection_profile_image;
   }

   public final String getConnection_username() {
      return this.connection_username;
   }

   public final String getDifficulty() {
      return this.difficulty;
   }

   public final String getDisplay_link() {
      return this.display_link;
   }

   public final boolean getDm_send() {
      return this.dm_send;
   }

   public final boolean getDm_send_undo() {
      return this.dm_send_undo;
   }

   public final String getExplanation() {
      return this.explanation;
   }

   public final boolean getHifive_clicked() {
      return this.hifive_clicked;
   }

   public final String getHifive_name() {
      return this.hifive_name;
   }

   public final String getHifive_profile_image() {
      return this.hifive_profile_image;
   }

   public final String getHifive_username() {
      return this.hifive_username;
   }

   public final int getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final boolean getLike_post() {
      return this.like_post;
   }

   public final int getLikes_no() {
      return this.likes_no;
   }

   public final String getLink() {
      return this.link;
   }

   public final int getLink_click_count() {
      return this.link_click_count;
   }

   public final String getMessage_id() {
      return this.message_id;
   }

   public final boolean getMultiple_polls() {
      return this.multiple_polls;
   }

   public final String getName() {
      return this.name;
   }

   public final int getOther_respect_point() {
      return this.other_respect_point;
   }

   public final String getPoll_answer() {
      return this.poll_answer;
   }

   /**
    * May return null, because neither the constructor nor setPoll_links checks the value.
    */
   public final String getPoll_links() {
      return this.poll_links;
   }

   public final String getPoll_options() {
      return this.poll_options;
   }

   public final String getPoll_user_answers() {
      return this.poll_user_answers;
   }

   /**
    * May return null; see profile_image above.
    */
   public final String getProfile_image() {
      return this.profile_image;
   }

   public final String getProfile_update_time() {
      return this.profile_update_time;
   }

   public final String getProfile_user_answer() {
      return this.profile_user_answer;
   }

   public final int getQuiz_time() {
      return this.quiz_time;
   }

   public final String getReaction_text() {
      return this.reaction_text;
   }

   public final String getReceiver_answer() {
      return this.receiver_answer;
   }

   public final boolean getReviewed() {
      return this.reviewed;
   }

   public final boolean getSender() {
      return this.sender;
   }

   public final int getSet_id() {
      return this.set_id;
   }

   public final String getSkills() {
      return this.skills;
   }

   public final boolean getStreak_completed() {
      return this.streak_completed;
   }

   public final int getStreak_count() {
      return this.streak_count;
   }

   public final boolean getStreaks() {
      return this.streaks;
   }

   public final String getTimestamp() {
      return this.timestamp;
   }

   public final String getTitle() {
      return this.title;
   }

   public final int getTotal_que() {
      return this.total_que;
   }

   public final String getTrack_link() {
      return this.track_link;
   }

   public final String getTrack_title() {
      return this.track_title;
   }

   public final boolean getUnread() {
      return this.unread;
   }

   public final boolean getUnread_streak() {
      return this.unread_streak;
   }

   /**
    * Never null, since both the constructor and setUser reject a null user.
    */
   public final String getUser() {
      return this.user;
   }

   public final String getUser_answer() {
      return this.user_answer;
   }

   public final boolean getUser_answered() {
      return this.user_answered;
   }

   public final String getVideo_link() {
      return this.video_link;
   }

   public final int getViews_count() {
      return this.views_count;
   }

   public final void setBody(String body) {
      // The check runs before the assignment, so a null argument throws and the previous body is
      // kept.
      Intrinsics.checkNotNullParameter(body, "<set-?>");
      this.body = body;
   }

   public final void setBonus_challenge(boolean bonus_challenge) {
      this.bonus_challenge = bonus_challenge;
   }

   public final void setChallenge_id(String challenge_id) {
      // A null argument throws before the field is touched, leaving the old challenge_id in place.
      Intrinsics.checkNotNullParameter(challenge_id, "<set-?>");
      this.challenge_id = challenge_id;
   }

   public final void setChallenge_status(String challenge_status) {
      // As with setChallenge_id, a null status throws and the current value stays unchanged.
      Intrinsics.checkNotNullParameter(challenge_status, "<set-?>");
      this.challenge_status = challenge_status;
   }

   public final void setChallenges(boolean challenges) {
      this.challenges = challenges;
   }

   public final void setChat_variant(String chat_variant) {
      // No null check here, so a null chat_variant is stored as given.
      this.chat_variant = chat_variant;
   }

   public final void setComments_no(int comments_no) {
      this.comments_no = comments_no;
   }

   public final void setCompliment_congrats(boolean compliment_congrats) {
      this.compliment_congrats = compliment_congrats;
   }

   public final void setCompliment_thanks(boolean compliment_thanks) {
      this.compliment_thanks = compliment_thanks;
   }

   public final void setConnection_id(String connection_id) {
      // Throws on null before assigning, which keeps connection_id non-null after any failed call.
      Intrinsics.checkNotNullParameter(connection_id, "<set-?>");
      this.connection_id = connection_id;
   }

   public final void setConnection_name(String connection_name) {
      this.connection_name = connection_name;
   }

   public final void setConnection_profile_image(String connection_profile_image) {
      this.connection_profile_image = connection_profile_image;
   }

   public final void setConnection_username(String connection_username) {
      this.connection_username = connection_username;
   }

   public final void setDifficulty(String difficulty) {
      Intrinsics.checkNotNullParameter(difficulty, "<set-?>");
      this.difficulty = difficulty;
   }

   public final void setDm_send(boolean dm_send) {
      this.dm_send = dm_send;
   }

   public final void setDm_send_undo(boolean dm_send_undo) {
      this.dm_send_undo = dm_send_undo;
   }

   public final void setHifive_clicked(boolean hifive_clicked) {
      this.hifive_clicked = hifive_clicked;
   }

   public final void setHifive_name(String hifive_name) {
      this.hifive_name = hifive_name;
   }

   public final void setHifive_profile_image(String hifive_profile_image) {
      this.hifive_profile_image = hifive_profile_image;
   }

   public final void setHifive_username(String hifive_username) {
      this.hifive_username = hifive_username;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setLike_post(boolean like_post) {
      // Updates only the flag; likes_no is left as it was, so any count change needs a separate
      // setLikes_no call.
      this.like_post = like_post;
   }

   public final void setLikes_no(int likes_no) {
      // Stores the value as given; a negative count is kept as is.
      this.likes_no = likes_no;
   }

   public final void setMessage_id(String message_id) {
      this.message_id = message_id;
   }

   public final void setMultiple_polls(boolean multiple_polls) {
      this.multiple_polls = multiple_polls;
   }

   public final void setName(String name) {
      // Throws on null before assigning, so a failed call leaves the earlier name untouched.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setOther_respect_point(int other_respect_point) {
      this.other_respect_point = other_respect_point;
   }

   public final void setPoll_answer(String poll_answer) {
      this.poll_answer = poll_answer;
   }

   public final void setPoll_links(String poll_links) {
      this.poll_links = poll_links;
   }

   public final void setPoll_options(String poll_options) {
      this.poll_options = poll_options;
   }

   public final void setPoll_user_answers(String poll_user_answers) {
      this.poll_user_answers = poll_user_answers;
   }

   public final void setProfile_image(String profile_image) {
      this.profile_image = profile_image;
   }

   public final void setProfile_user_answer(String profile_user_answer) {
      this.profile_user_answer = profile_user_answer;
   }

   public final void setQuiz_time(int quiz_time) {
      this.quiz_time = quiz_time;
   }

   public final void setReaction_text(String reaction_text) {
      Intrinsics.checkNotNullParameter(reaction_text, "<set-?>");
      this.reaction_text = reaction_text;
   }

   public final void setReceiver_answer(String receiver_answer) {
      this.receiver_answer = receiver_answer;
   }

   public final void setSender(boolean sender) {
      this.sender = sender;
   }

   public final void setSet_id(int set_id) {
      this.set_id = set_id;
   }

   public final void setSkills(String skills) {
      this.skills = skills;
   }

   public final void setStreak_completed(boolean streak_completed) {
      this.streak_completed = streak_completed;
   }

   public final void setStreak_count(int streak_count) {
      // Stores any int; nothing here links streak_count to streak_completed or streaks.
      this.streak_count = streak_count;
   }

   public final void setStreaks(boolean streaks) {
      this.streaks = streaks;
   }

   public final void setTotal_que(int total_que) {
      this.total_que = total_que;
   }

   public final void setUnread(boolean unread) {
      this.unread = unread;
   }

   public final void setUnread_streak(boolean unread_streak) {
      this.unread_streak = unread_streak;
   }

   public final void setUser(String user) {
      Intrinsics.checkNotNullParameter(user, "<set-?>");
      this.user = user;
   }

   public final void setUser_answer(String user_answer) {
      this.user_answer = user_answer;
   }

   public final void setUser_answered(boolean user_answered) {
      this.user_answered = user_answered;
   }

   public final void setVideo_link(String video_link) {
      // Throws on null before assigning, so video_link is never left null by this setter.
      Intrinsics.checkNotNullParameter(video_link, "<set-?>");
      this.video_link = video_link;
   }

   /**
    * Full constructor that every other constructor ends in; it takes all 63 values in field order
    * and is the only place the final fields are set.
    */
   public CommunityPost(int id, String name, String timestamp, String profile_image, String title, String body, int likes_no, int comments_no, boolean like_post, String user, boolean reviewed, String image, String track_link, String track_title, String button_text, String link, String display_link, int link_click_count, int views_count, String poll_options, String poll_answer, String poll_user_answers, boolean authority_profile, String profile_update_time, String explanation, boolean multiple_polls, String skills, String user_answer, boolean user_answered, String difficulty, int quiz_time, int total_que, String profile_user_answer, String hifive_name, String hifive_profile_image, String hifive_username, String poll_links, boolean hifive_clicked, String chat_variant, int other_respect_point, boolean unread, String message_id, String receiver_answer, String connection_username, String connection_name, String connection_profile_image, boolean dm_send, boolean dm_send_undo, String reaction_text, String video_link, boolean compliment_thanks, boolean compliment_congrats, String connection_id, boolean streak_completed, int streak_count, boolean streaks, boolean unread_streak, boolean challenges, String challenge_id, String challenge_status, boolean sender, boolean bonus_challenge, int set_id) {
      // All eleven null checks run before the first field assignment, in parameter order, so a bad
      // call throws before any field is filled and the message names the first null; with both
      // title and user null, it names title.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(timestamp, "timestamp");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(body, "body");
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(difficulty, "difficulty");
      Intrinsics.checkNotNullParameter(reaction_text, "reaction_text");
      Intrinsics.checkNotNullParameter(video_link, "video_link");
      Intrinsics.checkNotNullParameter(connection_id, "connection_id");
      Intrinsics.checkNotNullParameter(challenge_id, "challenge_id");
      Intrinsics.checkNotNullParameter(challenge_status, "challenge_status");
      // References are stored as passed, with no trimming or range checks; ints such as likes_no
      // or set_id keep whatever sign they arrive with.
      this.id = id;
      this.name = name;
      this.timestamp = timestamp;
      this.profile_image = profile_image;
      this.title = title;
      this.body = body;
      this.likes_no = likes_no;
      this.comments_no = comments_no;
      this.like_post = like_post;
      this.user = user;
      this.reviewed = reviewed;
      this.image = image;
      this.track_link = track_link;
      this.track_title = track_title;
      this.button_text = button_text;
      this.link = link;
      this.display_link = display_link;
      this.link_click_count = link_click_count;
      this.views_count = views_count;
      this.poll_options = poll_options;
      this.poll_answer = poll_answer;
      this.poll_user_answers = poll_user_answers;
      this.authority_profile = authority_profile;
      this.profile_update_time = profile_update_time;
      this.explanation = explanation;
      this.multiple_polls = multiple_polls;
      this.skills = skills;
      this.user_answer = user_answer;
      this.user_answered = user_answered;
      this.difficulty = difficulty;
      this.quiz_time = quiz_time;
      this.total_que = total_que;
      this.profile_user_answer = profile_user_answer;
      this.hifive_name = hifive_name;
      this.hifive_profile_image = hifive_profile_image;
      this.hifive_username = hifive_username;
      this.poll_links = poll_links;
      this.hifive_clicked = hifive_clicked;
      this.chat_variant = chat_variant;
      this.other_respect_point = other_respect_point;
      this.unread = unread;
      this.message_id = message_id;
      this.receiver_answer = receiver_answer;
      this.connection_username = connection_username;
      this.connection_name = connection_name;
      this.connection_profile_image = connection_profile_image;
      this.dm_send = dm_send;
      this.dm_send_undo = dm_send_undo;
      this.reaction_text = reaction_text;
      this.video_link = video_link;
      this.compliment_thanks = compliment_thanks;
      this.compliment_congrats = compliment_congrats;
      this.connection_id = connection_id;
      this.streak_completed = streak_completed;
      this.streak_count = streak_count;
      this.streaks = streaks;
      this.unread_streak = unread_streak;
      this.challenges = challenges;
      this.challenge_id = challenge_id;
      this.challenge_status = challenge_status;
      this.sender = sender;
      this.bonus_challenge = bonus_challenge;
      this.set_id = set_id;
   }

   // Default-arguments constructor: a set bit in a mask replaces that parameter with its default value.
   public CommunityPost(int id, String name, String timestamp, String profile_image, String title, String body, int likes_no, int comments_no, boolean like_post, String user, boolean reviewed, String image, String track_link, String track_title, String button_text, String link, String display_link, int link_click_count, int views_count, String poll_options, String poll_answer, String poll_user_answers, boolean authority_profile, String profile_update_time, String explanation, boolean multiple_polls, String skills, String user_answer, boolean user_answered, String difficulty, int quiz_time, int total_que, String profile_user_answer, String hifive_name, String hifive_profile_image, String hifive_username, String poll_links, boolean hifive_clicked, String chat_variant, int other_respect_point, boolean unread, String message_id, String receiver_answer, String connection_username, String connection_name, String connection_profile_image, boolean dm_send, boolean dm_send_undo, String reaction_text, String video_link, boolean compliment_thanks, boolean compliment_congrats, String connection_id, boolean streak_completed, int streak_count, boolean streaks, boolean unread_streak, boolean challenges, String challenge_id, String challenge_status, boolean sender, boolean bonus_challenge, int set_id, int defaultsMask1, int defaultsMask2, DefaultConstructorMarker marker) {
      // Only 14 parameters can be replaced: bit n of the first mask stands for parameter n and bit
      // n of the second for parameter 32 + n. With defaultsMask2 = 0x40000100, bits 8 and 30 are
      // set, so unread becomes false and set_id becomes 0; set bits for any other parameter change
      // nothing, and all other arguments pass through unchanged.
      this(id, name, timestamp, profile_image, title, body, likes_no, comments_no, like_post, user, reviewed, image, track_link, track_title, button_text, link, display_link, link_click_count, views_count, poll_options, poll_answer, poll_user_answers, authority_profile, profile_update_time, explanation, multiple_polls,
            skills, user_answer, (defaultsMask1 & 0x10000000) != 0 ? false : user_answered, difficulty, quiz_time, total_que, profile_user_answer, hifive_name, hifive_profile_image, hifive_username, poll_links,
            (defaultsMask2 & 0x20) != 0 ? false : hifive_clicked, chat_variant, other_respect_point, (defaultsMask2 & 0x100) != 0 ? false : unread, message_id, receiver_answer, connection_username, connection_name, connection_profile_image,
            (defaultsMask2 & 0x4000) != 0 ? false : dm_send, (0x8000 & defaultsMask2) != 0 ? false : dm_send_undo, reaction_text, video_link,
            (0x40000 & defaultsMask2) != 0 ? false : compliment_thanks, (0x80000 & defaultsMask2) != 0 ? false : compliment_congrats, connection_id,
            (0x200000 & defaultsMask2) != 0 ? false : streak_completed, streak_count, (0x800000 & defaultsMask2) != 0 ? false : streaks,
            (0x1000000 & defaultsMask2) != 0 ? false : unread_streak, (0x2000000 & defaultsMask2) != 0 ? false : challenges, challenge_id, challenge_status,
            (0x10000000 & defaultsMask2) != 0 ? false : sender, (0x20000000 & defaultsMask2) != 0 ? false : bonus_challenge,
            (defaultsMask2 & 0x40000000) != 0 ? 0 : set_id);
   }

   // The feed's own cards pass the fields up to challenge_status, or up to sender; the rest keep their defaults.
   public CommunityPost(int id, String name, String timestamp, String profile_image, String title, String body, int likes_no, int comments_no, boolean like_post, String user, boolean reviewed, String image, String track_link, String track_title, String button_text, String link, String display_link, int link_click_count, int views_count, String poll_options, String poll_answer, String poll_user_answers, boolean authority_profile, String profile_update_time, String explanation, boolean multiple_polls, String skills, String user_answer, boolean user_answered, String difficulty, int quiz_time, int total_que, String profile_user_answer, String hifive_name, String hifive_profile_image, String hifive_username, String poll_links, boolean hifive_clicked, String chat_variant, int other_respect_point, boolean unread, String message_id, String receiver_answer, String connection_username, String connection_name, String connection_profile_image, boolean dm_send, boolean dm_send_undo, String reaction_text, String video_link, boolean compliment_thanks, boolean compliment_congrats, String connection_id, boolean streak_completed, int streak_count, boolean streaks, boolean unread_streak, boolean challenges, String challenge_id, String challenge_status) {
      // Passes false, false, 0 for sender, bonus_challenge and set_id, the same result as the mask
      // constructor with second-mask bits 28, 29 and 30 set.
      this(id, name, timestamp, profile_image, title, body, likes_no, comments_no, like_post, user, reviewed, image, track_link, track_title, button_text, link, display_link, link_click_count, views_count, poll_options, poll_answer, poll_user_answers, authority_profile, profile_update_time, explanation, multiple_polls, skills, user_answer, user_answered, difficulty, quiz_time, total_que, profile_user_answer, hifive_name, hifive_profile_image, hifive_username, poll_links, hifive_clicked, chat_variant, other_respect_point, unread, message_id, receiver_answer, connection_username, connection_name, connection_profile_image, dm_send, dm_send_undo, reaction_text, video_link, compliment_thanks, compliment_congrats, connection_id, streak_completed, streak_count, streaks, unread_streak, challenges, challenge_id, challenge_status, false, false, 0);
   }

   public CommunityPost(int id, String name, String timestamp, String profile_image, String title, String body, int likes_no, int comments_no, boolean like_post, String user, boolean reviewed, String image, String track_link, String track_title, String button_text, String link, String display_link, int link_click_count, int views_count, String poll_options, String poll_answer, String poll_user_answers, boolean authority_profile, String profile_update_time, String explanation, boolean multiple_polls, String skills, String user_answer, boolean user_answered, String difficulty, int quiz_time, int total_que, String profile_user_answer, String hifive_name, String hifive_profile_image, String hifive_username, String poll_links, boolean hifive_clicked, String chat_variant, int other_respect_point, boolean unread, String message_id, String receiver_answer, String connection_username, String connection_name, String connection_profile_image, boolean dm_send, boolean dm_send_undo, String reaction_text, String video_link, boolean compliment_thanks, boolean compliment_congrats, String connection_id, boolean streak_completed, int streak_count, boolean streaks, boolean unread_streak, boolean challenges, String challenge_id, String challenge_status, boolean sender) {
      // Like the overload above, but forwards the caller's sender and fills only bonus_challenge =
      // false and set_id = 0.
      this(id, name, timestamp, profile_image, title, body, likes_no, comments_no, like_post, user, reviewed, image, track_link, track_title, button_text, link, display_link, link_click_count, views_count, poll_options, poll_answer, poll_user_answers, authority_profile, profile_update_time, explanation, multiple_polls, skills, user_answer, user_answered, difficulty, quiz_time, total_que, profile_user_answer, hifive_name, hifive_profile_image, hifive_username, poll_links, hifive_clicked, chat_variant, other_respect_point, unread, message_id, receiver_answer, connection_username, connection_name, connection_profile_image, dm_send, dm_send_undo, reaction_text, video_link, compliment_thanks, compliment_congrats, connection_id, streak_completed, streak_count, streaks, unread_streak, challenges, challenge_id, challenge_status, sender, false, 0);
   }
}
