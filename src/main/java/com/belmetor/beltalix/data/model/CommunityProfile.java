/*
 * Holds a read-only profile summary of seven values set once in the constructor: four Strings
 * null-checked before any assignment, so none is ever null, and three ints stored with no range
 * check. With no setters, a changed profile needs a new instance.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityProfile {
   private final String about_skill;
   private final int interaction;
   private final String mobile;
   private final String name;
   private final int postcount;
   private final String profile_img;
   private final int total_points;

   /**
    * Checks run in the order name, profile_img, mobile, about_skill; if both mobile and
    * about_skill are null, the exception names mobile.
    */
   public CommunityProfile(String name, String profile_img, int total_points, String mobile, int postcount, int interaction, String about_skill) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(profile_img, "profile_img");
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(about_skill, "about_skill");
      this.name = name;
      this.profile_img = profile_img;
      this.total_points = total_points;
      this.mobile = mobile;
      this.postcount = postcount;
      this.interaction = interaction;
      this.about_skill = about_skill;
   }

   public final String getAbout_skill() {
      return this.about_skill;
   }

   public final int getInteraction() {
      return this.interaction;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public final String getName() {
      return this.name;
   }

   public final int getPostcount() {
      return this.postcount;
   }

   public final String getProfile_img() {
      return this.profile_img;
   }

   public final int getTotal_points() {
      return this.total_points;
   }
}
