/*
 * Orders two contacts by isAlreadyFriend in descending order by swapping the arguments to
 * compareValues, so larger values come first and nulls last.
 */
package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import com.belmetor.beltalix.data.model.Contact;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class FriendStatusReverseComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Contact)second).isAlreadyFriend(), ((Contact)first).isAlreadyFriend());
   }

}
