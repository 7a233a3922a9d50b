// Stand-in: Bukkit API.
package org.bukkit.metadata

import org.bukkit.plugin.java.JavaPlugin

class FixedMetadataValue(plugin: JavaPlugin, value: Any)

open class Metadatable {
    private val metadata = HashMap<String, FixedMetadataValue>()
    /**
     * Drops plugin; Bukkit keeps per-plugin values.
     */
    fun setMetadata(key: String, value: FixedMetadataValue) = metadata.set(key, value)
    fun hasMetadata(key: String) = key in metadata
}
