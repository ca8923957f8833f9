package com.belmetor.beltalix

import j.i.a.o.network.ApiClient
import j.i.a.o.network.ApiClientWithLogging
import org.junit.rules.ExternalResource
import stubs.backend.BackendServer

/** Runs the back-end stand-in for each test and points the app's Retrofit clients at it (setting beltalix.baseUrl). */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer.start(0)
        System.setProperty("beltalix.baseUrl", server.baseUrl())
        resetClients()
    }

    override fun after() {
        server.stop()
        System.clearProperty("beltalix.baseUrl")
        resetClients()
    }

    private fun resetClients() {
        ApiClient.retrofit = null
        ApiClientWithLogging.retrofit = null
    }
}
