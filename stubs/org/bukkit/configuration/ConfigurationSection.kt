// Stand-in: Bukkit API.
package org.bukkit.configuration

open class ConfigurationSection(val map: MutableMap<String, Any?> = LinkedHashMap()) {
    /**
     * Ignores deep, so nested keys never appear, unlike Bukkit.
     */
    fun getKeys(deep: Boolean) = map.keys
    fun contains(path: String) = path in map
    fun getString(path: String) = map[path]?.toString()
    fun getBoolean(path: String) = map[path] == true
    fun getStringList(path: String) = (map[path] as? List<*> ?: listOf<Any>()).mapTo(ArrayList()) { "$it" }
    fun getConfigurationSection(path: String) = (map[path] as? MutableMap<String, Any?>)?.let(::ConfigurationSection)
    fun set(path: String, value: Any?) = map.set(path, value)
}
