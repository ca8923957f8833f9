/*
 * Orders two contacts by the natural ascending order of their isAlreadyFriend values, with nulls
 * first, as Kotlin's compareValues defines.
 */
package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import com.belmetor.beltalix.data.model.Contact;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


public final class FriendStatusComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Contact)first).isAlreadyFriend(), ((Contact)second).isAlreadyFriend());
   }

}
