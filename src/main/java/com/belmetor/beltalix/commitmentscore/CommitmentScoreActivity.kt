package com.belmetor.beltalix.commitmentscore

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belmetor.beltalix.R
import ga.CommitmentScoreBinding
import gc.ScoreRepository
import cf.AppRepository
import m8.AppService
import kotlin.jvm.internal.Ref.IntRef
import org.koin.android.ext.android.inject

class CommitmentScoreActivity : AppCompatActivity() {

    /**
     * Must be initialised before ScoreTextCycler first runs, since it reads image views through
     * it.
     */
    lateinit var binding: CommitmentScoreBinding
    /**
     * Nullable, but ScoreTextCycler reads it with !!, so it must be set before the first post.
     */
    var handler: Handler? = null

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    private val scoreRepository: ScoreRepository by inject()
    private val appRepository: AppRepository by inject()
    private val appService: AppService by inject()

    // Swaps the label image of the current stage between its two frames every 500 ms.
    class ScoreTextCycler(
        private val counter: IntRef,
        private val stage: IntRef,
        private val activity: CommitmentScoreActivity
    ) : Runnable {
        // An even counter shows the "first" frame and an odd one the "second". A stage outside
        // 1..3 changes no image, but the loop still ticks.
        override fun run() {
            if (counter.element % 2 == 0) {
                if (stage.element == 1) {
                    // Stages 1 and 3 both draw into scoreImageOne; only stage 2 uses
                    // scoreImageTwo.
                    activity.binding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.star_performer_text_first
                        )
                    )
                } else if (stage.element == 2) {
                    activity.binding.scoreImageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.improvement_text_first
                        )
                    )
                } else if (stage.element == 3) {
                    activity.binding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.danger_zone_text_first
                        )
                    )
                }
            } else {
                if (stage.element == 1) {
                    activity.binding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.star_performer_text_second
                        )
                    )
                } else if (stage.element == 2) {
                    activity.binding.scoreImageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.imporvement_text_second
                        )
                    )
                } else if (stage.element == 3) {
                    activity.binding.scoreImageOne.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.danger_zone_text_second
                        )
                    )
                }
            }
            // Advancing before reposting makes the next tick show the other frame. This loop has
            // no stop condition, so it only ends when the callback is removed from handler.
            counter.element++
            activity.handler!!.postDelayed(this, 500L)
        }
    }
}
