// Stand-in: Bukkit API.
package org.bukkit.plugin.java

import java.io.File
import java.util.logging.Logger
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.configuration.file.YamlConfiguration

open class JavaPlugin {
    val dataFolder = File("plugins", javaClass.simpleName)
    val config by lazy { YamlConfiguration.loadConfiguration(File(dataFolder, "config.yml")) }
    val server get() = Bukkit
    val logger = Logger.getLogger(javaClass.simpleName)
    private val commands = HashMap<String, Command>()
    /**
     * Any name yields a command here, whereas Bukkit returns null for commands not listed in
     * plugin.yml.
     */
    fun getCommand(name: String) = commands.getOrPut(name) { Command(name) }
    fun saveDefaultConfig() = File(dataFolder, "config.yml").let {
        dataFolder.mkdirs()
        if (!it.exists()) it.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }
    open fun onEnable() {}
    open fun onDisable() {}
}
