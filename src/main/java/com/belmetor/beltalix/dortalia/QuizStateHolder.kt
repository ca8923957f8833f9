/*
 * An empty subclass of ViewAnimations that adds no members.
 */
package com.belmetor.beltalix.dortalia

import app.analytics.ViewAnimations

class QuizStateHolder  : ViewAnimations()
