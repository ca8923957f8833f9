/*
 * Holds a six-value record whose five Strings are null-checked and final, while new_data is the
 * one mutable flag; the second constructor forwards to the first and can only swap new_data for
 * false.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComplimentProfile {
   private final String image;
   private final String mobile;
   private final String name;
   /**
    * new_data has a setter and a mask default, unlike the final Strings around it.
    */
   private boolean new_data;
   private final String updated;
   private final String user_answer;

   /**
    * All five checks run before any assignment, in parameter order, so a null image is reported
    * before a null updated.
    */
   public ComplimentProfile(String mobile, String name, String image, String user_answer, String updated, boolean new_data) {
      Intrinsics.checkNotNullParameter(mobile, "mobile");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(user_answer, "user_answer");
      Intrinsics.checkNotNullParameter(updated, "updated");
      this.mobile = mobile;
      this.name = name;
      this.image = image;
      this.user_answer = user_answer;
      this.updated = updated;
      this.new_data = new_data;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getMobile() {
      return this.mobile;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean getNew_data() {
      return this.new_data;
   }

   public final String getUpdated() {
      return this.updated;
   }

   public final String getUser_answer() {
      return this.user_answer;
   }

   public final void setNew_data(boolean new_data) {
      this.new_data = new_data;
   }

   // Default-arguments constructor: a set bit in the mask replaces that parameter with its default value.
   public ComplimentProfile(String mobile, String name, String image, String user_answer, String updated, boolean new_data, int defaultsMask, DefaultConstructorMarker marker) {
      // new_data is parameter 5, so its bit is 0x20 = 1 << 5; a mask of 0x20 yields new_data =
      // false, while other bits leave every argument as passed.
      this(mobile, name, image, user_answer, updated, (defaultsMask & 0x20) != 0 ? false : new_data);
   }
}
