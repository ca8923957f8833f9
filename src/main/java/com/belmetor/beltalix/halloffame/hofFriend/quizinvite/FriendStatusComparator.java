package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import com.belmetor.beltalix.data.model.Contact;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;


/**
 * Orders contacts by isAlreadyFriend; any non-Contact element throws ClassCastException.
 */
public final class FriendStatusComparator<T> implements Comparator {
   @Override
   public final int compare(Object t, Object t2) {
      return ComparisonsKt.compareValues(((Contact)t).isAlreadyFriend(), ((Contact)t2).isAlreadyFriend());
   }

}
