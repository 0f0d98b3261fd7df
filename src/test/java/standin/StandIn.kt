package standin

import app.config.AppConfig

/** Starts the stand-in server (once per process) and points the app's API base URL at it. */
object StandIn {
    fun server(): StandInServer {
        val server = StandInServer.start()
        AppConfig.apiBaseUrl = server.baseUrl()
        return server
    }
}
