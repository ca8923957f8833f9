/*
 * Sets up process-wide services once at startup: multidex when the base context attaches, then, in
 * onCreate, dependency injection, image loading, a static application context and WebEngage push
 * messaging. The push channel and WebEngage config are built locally and handed to activity
 * lifecycle callbacks, which carry that configuration into the app's activities.
 */
package com.belmetor.beltalix

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.Context

import androidx.multidex.MultiDex

import com.facebook.drawee.backends.pipeline.Fresco
import com.webengage.sdk.android.PushChannelConfiguration
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig

import app.WebEngageCallBacks
import app.factory.appModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AbleJobsApp : Application() {


    companion object {
        /**
         * Holds the application context, not an activity, and reading it before onCreate assigns
         * it throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs here, before onCreate, so classes in secondary dex files can be loaded when the
        // startup code runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Koin starts before anything else so that inject() calls in activities, such as the
        // attendance presenter, resolve from appModule.
        startKoin { androidContext(this@AbleJobsApp); modules(listOf(appModule)) }

        Fresco.initialize(this)

        appContext=applicationContext

        WebEngage.registerPushNotificationCallback(WebEngageCallBacks())

        // create notification channel
        val pushChannel: PushChannelConfiguration = PushChannelConfiguration.Builder()
            .setNotificationChannelName("ableappusers")
            .setNotificationChannelDescription("Channel for android app")
            .setNotificationChannelImportance(NotificationManager.IMPORTANCE_HIGH)
            .setNotificationChannelVibration(true)
            .build()
        // set config settings
        val configBuilder: WebEngageConfig.Builder = WebEngageConfig.Builder()
            .setPushSmallIcon(R.drawable.ic_notification_foreground)
            .setWebEngageKey(getString(R.string.webEngage_key))
            .setDefaultPushChannelConfiguration(pushChannel)

        // The built config goes only to these callbacks, and registering them lets WebEngage
        // observe each activity's lifecycle events.
        val webEngageCallbacks =
            WebEngageActivityLifeCycleCallbacks(this, configBuilder.build())
        registerActivityLifecycleCallbacks(webEngageCallbacks)
    }


}
