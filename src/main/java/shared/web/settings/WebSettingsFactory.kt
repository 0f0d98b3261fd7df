package shared.web.settings

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.IAgentWebSettings

/**
 * The web view settings the app's full-screen pages use: AgentWeb's defaults.
 */
object WebSettingsFactory {
    fun create(): IAgentWebSettings = AbsAgentWebSettings.getInstance()
}
