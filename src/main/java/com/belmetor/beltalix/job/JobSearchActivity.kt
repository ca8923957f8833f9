package com.belmetor.beltalix.job

import app.jobs.search.JobSearchFragment

/** Job search: the search screen, or with filter extras the filtered job list. */
class JobSearchActivity : JobActivity() {
    override fun showHome() = show(JobSearchFragment(), "job_search_fragment")
}
