package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import com.belmetor.beltalix.data.model.Contact;

import java.util.Comparator;

import l.c.y.a_2;

/**
 * Same key as FriendStatusComparator with the arguments swapped, so the order is inverted.
 */
public final class FriendStatusReverseComparator<T> implements Comparator {
   @Override
   public final int compare(Object t, Object t2) {
      return a_2.G(((Contact)t2).isAlreadyFriend(), ((Contact)t).isAlreadyFriend());
   }

}
