// Stand-in: Bukkit API.
package org.bukkit.configuration.file

import java.io.*
import org.bukkit.configuration.ConfigurationSection
import org.yaml.snakeyaml.Yaml

class YamlConfiguration : ConfigurationSection() {
    @Throws(IOException::class)
    fun save(file: File) = file.writeText(Yaml().dump(map))

    companion object {
        @JvmStatic
        fun loadConfiguration(file: File) = YamlConfiguration().apply {
            // Bad YAML throws here; Bukkit just logs it.
            if (file.exists()) Yaml().load<Map<String, Any?>>(file.readText())?.let(map::putAll)
        }
    }
}
