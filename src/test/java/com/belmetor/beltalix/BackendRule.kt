package com.belmetor.beltalix

import j.i.a.o.network.ApiClient
import j.i.a.o.network.ApiClientWithLogging
import org.junit.rules.ExternalResource
import stubs.backend.BackendServer

/** Runs the back-end stand-in for each test and points the app's Retrofit clients at it (setting beltalix.baseUrl). */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        // the same port each time: the app's handlers (Kotlin objects) keep the client made on first use
        server = BackendServer.start(port)
        port = server.port()
        System.setProperty("beltalix.baseUrl", server.baseUrl())
        resetClients()
    }

    override fun after() {
        server.stop()
        System.clearProperty("beltalix.baseUrl")
        resetClients()
    }

    private companion object { var port = 0 }

    private fun resetClients() {
        ApiClient.retrofit = null
        ApiClientWithLogging.retrofit = null
    }
}
