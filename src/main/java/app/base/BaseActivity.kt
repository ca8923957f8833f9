package app.base

import androidx.appcompat.app.AppCompatActivity

/** Base class of the job screens; they add all behaviour themselves. */
open class BaseActivity : AppCompatActivity()
