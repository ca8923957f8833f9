package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import android.content.ComponentCallbacks;

import app.quiz.invite.view.ContactInviteCallbacks;

import e.a.a.a.g_2;

import n.q.b.a_2;
import n.q.c.l_2;
import n.q.c.u_2;

/**
 * Resolves a ContactInviteCallbacks for the given component and passes the scope supplier along.
 */
public final class QuizInvitePresenterProvider extends l_2 implements a_2 {
    public final ComponentCallbacks $receiver;
    public final a_2 $scopeSupplier;

    @Override
    public final Object invoke() {
        ComponentCallbacks $receiver=this.$receiver;
        return l.c.y.a_2.d0($receiver).a
                .c(new g_2("", u_2.a(ContactInviteCallbacks.class),null,$scopeSupplier));
    }

    /**
     * The string and params arguments are accepted but never stored or used.
     */
    public QuizInvitePresenterProvider(ComponentCallbacks callbacks,  String s, e.a.a.h.a_2 paramsHolder,  a_2 scopeSupplier) {
        super(0);
        this.$receiver = callbacks;
        this.$scopeSupplier = scopeSupplier;
    }

}
