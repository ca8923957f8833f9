/*
 * Adds nothing to ViewAnimations; QuizInviteActivity keeps one instance as its sourceHelper.
 */
package com.belmetor.beltalix.halloffame.hofFriend.quizinvite;

import app.analytics.ViewAnimations;

public final class QuizInviteDefaults extends ViewAnimations {
}
