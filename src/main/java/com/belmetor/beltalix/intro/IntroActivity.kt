/*
 * Runs an onboarding pager screen. onCreate inflates the layout, loads the blink animation and the
 * vibrator, then calls onSkip on the injected listener. The pager is not set up there; that
 * happens in openNextScreen, the IntroNavigationListener callback. openNextScreen attaches the
 * adapter and the circle indicator, prepares an auto-scroll runnable and records in
 * lastPageReached whether page 2 has been selected. The next button gets a fresh
 * NextButtonListener at setup and again on every page change.
 */
package com.belmetor.beltalix.intro

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.intro.NextButtonListener
import intro.callback.IntroNavigationListener
import intro.callback.IntroSkipListener
import app.prefs.AppPreferences
import app.course.widget.OnboardingPagerAdapter
import com.belmetor.beltalix.R
import android.view.View
import me.relex.circleindicator.CircleIndicator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class IntroActivity : FragmentActivity(), IntroNavigationListener, OnboardingPagerAdapter.AdapterCallback {
    /**
     * Koin passes this activity to the listener's definition as its parameter.
     */
    private val viewModel: IntroSkipListener by inject { parametersOf(this) }
    @JvmField val session: Lazy<AppPreferences> = inject()
    var buttonBlinkAnimation: Animation? = null
    private var isInitialPage = true
    private var autoScrollRunnable: Runnable? = null
    @JvmField var lastPageReached = false
    lateinit var vibrator: Vibrator
    /**
     * Each read calls findViewById again, so these are null until setContentView has run in
     * onCreate.
     */
    private val onboardingViewPager: ViewPager? get() = findViewById(R.id.onboardingViewPager)
    private val circle_indicator: CircleIndicator? get() = findViewById(R.id.circle_indicator)
    private val nextBtn: View? get() = findViewById(R.id.nextBtn)
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        vibrator= getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // onCreate resets this flag to false, and onPageSelected sets it to true; nothing in this
        // class sets it back afterwards.
        lastPageReached = false;
        buttonBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.button_blink_animation)
        this.viewModel?.onSkip()
    }
    override fun openNextScreen() {
        val adapter = OnboardingPagerAdapter(this)
        onboardingViewPager?.adapter = adapter
        circle_indicator?.setViewPager(onboardingViewPager)

        // The runnable keeps its state in isInitialPage across runs and reads the live current
        // item each time.
        autoScrollRunnable = object : Runnable {
            override fun run() {
                val currentPage = onboardingViewPager?.currentItem!!
                // Page 2 is the last onboarding page; from there it starts over at the first one
                var nextPage = 0

                if (currentPage != 2) {
                    // The first run keeps the current page and clears isInitialPage; later runs
                    // move one page forward. Starting at page 0, successive runs select 0, 1, 2
                    // and then 0 again.
                    nextPage = if (isInitialPage) currentPage else currentPage + 1
                    isInitialPage = false
                }

                onboardingViewPager?.setCurrentItem(nextPage, true)
            }
        }

        onboardingViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    lastPageReached = true;
                }
                // The click listener is replaced with a new instance on every page selection.
                nextBtn?.setOnClickListener(NextButtonListener(this@IntroActivity))
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        nextBtn?.setOnClickListener(NextButtonListener(this))
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
    override fun onStop() {
        super.onStop()
    }
}
