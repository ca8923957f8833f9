/*
 * Declares TaskActivityBase as a subclass of ViewAnimations that adds no members.
 */
package com.belmetor.beltalix.task

import app.analytics.ViewAnimations

class TaskActivityBase : ViewAnimations()
