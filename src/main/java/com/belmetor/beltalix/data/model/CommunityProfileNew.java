/*
 * Holds a detailed profile of 26 values, all supplied through one constructor that null-checks
 * every reference parameter, including the top_skills list, before assigning any field.
 * Twenty-three fields are final; only congrats, connection_id and userid can change afterwards,
 * and the two String setters repeat the null check, so no reference field ever holds null. The
 * second constructor forwards to the first and can only replace congrats with false, chosen by bit
 * 23 of its mask.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityProfileNew {
   /**
    * congrats is the only field with a mask default; setCongrats lets it change later without
    * touching any other field.
    */
   private boolean congrats;
   /**
    * connection_id and userid are mutable but stay non-null, because the constructor and both
    * setters reject null.
    */
   private String connection_id;
   private final String about_ans;
   private final String about_question;
   private final String chat_variant;
   private final String city;
   private final String college_name;
   private final String company_name;
   private final String connection;
   /**
    * currently_working is a final flag; the class does not relate it to company_name or
    * designation, which must be non-null either way.
    */
   private final boolean currently_working;
   private final String degree;
   private final String designation;
   private final String graduation_year;
   private final String interest;
   private final String language;
   private final String mobile;
   private final String name;
   /**
    * particular_clap and total_clap are separate final ints; the class neither compares them nor
    * keeps one within the other.
    */
   private final int particular_clap;
   private final String profile_img;
   private final String school_name;
   private final String skills;
   /**
    * top_skills keeps the exact list passed in, not a copy, so its contents can change through any
    * other holder of that list even though the field itself is final.
    */
   private final ArrayList<ExpertSkillWise> top_skills;
   private final int total_clap;
   /**
    * total_connection is stored as given, with no link to the connection String.
    */
   private final int total_connection;
   private final int total_points;
   private String userid;

   public final String getAbout_ans() {
      return this.about_ans;
   }

   public final String getAbout_question() {
      return this.about_question;
   }

   public final String getChat_variant() {
      return this.chat_variant;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCollege_name() {
      return this.college_name;
   }

   public final String getCompany_name() {
      return this.company_name;
   }

   public final boolean getCongrats() {
      return this.congrats;
   }

   public final String getConnection() {
      return this.connection;
   }

   public final String getConnection_id() {
      return this.connection_id;
   }

   public final boolean getCurrently_working() {
      return this.currently_working;
   }

   public final String getDegree() {
      return this.degree;
   }

   public final String getDesignation() {
      return this.designation;
   }

   public final String getGraduation_year() {
      return this.graduation_year;
   }

   public final String getInterest() {
      return this.interest;
   }

   public final String getLanguage() {
      return this.language;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public final String getName() {
      return this.name;
   }

   public final int getParticular_clap() {
      return this.particular_clap;
   }

   public final String getProfile_img() {
      return this.profile_img;
   }

   public final String getSchool_name() {
      return this.school_name;
   }

   public final String getSkills() {
      return this.skills;
   }

   /**
    * Returns the stored list itself; adding or removing items through the result changes this
    * profile's skills too.
    */
   public final ArrayList<ExpertSkillWise> getTop_skills() {
      return this.top_skills;
   }

   public final int getTotal_clap() {
      return this.total_clap;
   }

   public final int getTotal_connection() {
      return this.total_connection;
   }

   public final int getTotal_points() {
      return this.total_points;
   }

   public final String getUserid() {
      return this.userid;
   }

   /**
    * Updates congrats with no check, since a boolean has no null case.
    */
   public final void setCongrats(boolean congrats) {
      this.congrats = congrats;
   }

   public final void setConnection_id(String connection_id) {
      // The check precedes the assignment, so passing null throws and keeps the current
      // connection_id.
      Intrinsics.checkNotNullParameter(connection_id, "<set-?>");
      this.connection_id = connection_id;
   }

   public final void setUserid(String userid) {
      // Same rule as setConnection_id: a null userid throws and the old value stays.
      Intrinsics.checkNotNullParameter(userid, "<set-?>");
      this.userid = userid;
   }

   /**
    * Nineteen String checks and the top_skills check all run first, in parameter order; if both
    * city and skills are null, the exception names city.
    */
   public CommunityProfileNew(String name, String profile_img, int total_points, String mobile, String about_question, String about_ans, String city, String language, String company_name, boolean currently_working, String designation, String degree, String college_name, String graduation_year, String school_name, String skills, String interest, int total_clap, int particular_clap, String connection, int total_connection, String chat_variant, ArrayList<ExpertSkillWise> top_skills, boolean congrats, String connection_id, String userid) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(profile_img, "profile_img");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(about_question, "about_question");
      Intrinsics.checkNotNullParameter(about_ans, "about_ans");
      Intrinsics.checkNotNullParameter(city, "city");
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(company_name, "company_name");
      Intrinsics.checkNotNullParameter(designation, "designation");
      Intrinsics.checkNotNullParameter(degree, "degree");
      Intrinsics.checkNotNullParameter(college_name, "college_name");
      Intrinsics.checkNotNullParameter(graduation_year, "graduation_year");
      Intrinsics.checkNotNullParameter(school_name, "school_name");
      Intrinsics.checkNotNullParameter(skills, "skills");
      Intrinsics.checkNotNullParameter(interest, "interest");
      Intrinsics.checkNotNullParameter(connection, "connection");
      Intrinsics.checkNotNullParameter(chat_variant, "chat_variant");
      Intrinsics.checkNotNullParameter(top_skills, "top_skills");
      Intrinsics.checkNotNullParameter(connection_id, "connection_id");
      Intrinsics.checkNotNullParameter(userid, "userid");
      // Fields are assigned in parameter order with no range checks on the four ints total_points,
      // total_clap, particular_clap and total_connection.
      this.name = name;
      this.profile_img = profile_img;
      this.total_points = total_points;
      this.mobile = mobile;
      this.about_question = about_question;
      this.about_ans = about_ans;
      this.city = city;
      this.language = language;
      this.company_name = company_name;
      this.currently_working = currently_working;
      this.designation = designation;
      this.degree = degree;
      this.college_name = college_name;
      this.graduation_year = graduation_year;
      this.school_name = school_name;
      this.skills = skills;
      this.interest = interest;
      this.total_clap = total_clap;
      this.particular_clap = particular_clap;
      this.connection = connection;
      this.total_connection = total_connection;
      this.chat_variant = chat_variant;
      this.top_skills = top_skills;
      this.congrats = congrats;
      this.connection_id = connection_id;
      this.userid = userid;
   }

   // Default-arguments constructor: a set bit in the mask replaces that parameter with its default value.
   public CommunityProfileNew(String name, String profile_img, int total_points, String mobile, String about_question, String about_ans, String city, String language, String company_name, boolean currently_working, String designation, String degree, String college_name, String graduation_year, String school_name, String skills, String interest, int total_clap, int particular_clap, String connection, int total_connection, String chat_variant, ArrayList<ExpertSkillWise> top_skills, boolean congrats, String connection_id, String userid, int defaultsMask, DefaultConstructorMarker marker) {
      // congrats is parameter 23, so its bit is 0x800000 = 1 << 23; a mask of 0x800000 makes
      // congrats false whatever was passed, and any other set bit changes nothing.
      this(name, profile_img, total_points, mobile, about_question, about_ans, city, language, company_name, currently_working, designation, degree, college_name, graduation_year, school_name, skills, interest, total_clap, particular_clap, connection, total_connection, chat_variant, top_skills,
            (defaultsMask & 0x800000) != 0 ? false : congrats, connection_id, userid);
   }
}
