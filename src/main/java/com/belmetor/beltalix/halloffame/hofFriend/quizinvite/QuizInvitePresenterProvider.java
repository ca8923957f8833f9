/*
 * Lazy-initialiser function that, when invoked, asks the Koin container reachable from the held
 * component for the unqualified ContactInviteCallbacks definition. It passes the stored parameters
 * function along, so QuizInviteActivity's presenter is built with the activity as its argument.
 * The lookup runs on each invoke; reuse comes from the wrapping lazy.
 */
package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import android.content.ComponentCallbacks;

import app.quiz.invite.view.ContactInviteCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

public final class QuizInvitePresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $receiver;
    public final Function0 $scopeSupplier;

    @Override
    public final Object invoke() {
        ComponentCallbacks $receiver=this.$receiver;
        return ComponentCallbackExtKt.getKoin($receiver).get(Reflection.getOrCreateKotlinClass(ContactInviteCallbacks.class), null, $scopeSupplier);
    }

    public QuizInvitePresenterProvider(ComponentCallbacks callbacks,  String s, Scope paramsHolder,  Function0 scopeSupplier) {
        super(0);
        this.$receiver = callbacks;
        this.$scopeSupplier = scopeSupplier;
    }

}
