// Stand-in: Bukkit API and server; main runs one player's steps (README.md) on the plugin.
package org.bukkit

import org.bukkit.block.*
import org.bukkit.entity.*
import org.bukkit.event.*
import org.bukkit.event.block.*
import org.bukkit.event.hanging.*
import org.bukkit.event.player.*
import org.bukkit.inventory.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class Material { AIR, STONE_BUTTON, DIAMOND_BLOCK, ITEM_FRAME, GOLD_BLOCK, DIAMOND, EMERALD, GOLD_INGOT, STICK, NETHER_STAR }

data class Location(val world: World, val x: Double, val y: Double, val z: Double) {
    /**
     * Truncates coordinates toward zero, whereas Bukkit floors them, so negative positions map to
     * a different block.
     */
    val block get() = world.getBlockAt(x.toInt(), y.toInt(), z.toInt())
}

class Chunk {
    val entities = ArrayList<Entity>()
}

class World(val name: String) {
    val chunk = Chunk()
    private val blocks = HashMap<List<Int>, Block>()
    fun getBlockAt(x: Int, y: Int, z: Int) = blocks.getOrPut(listOf(x, y, z)) { Block(this, x, y, z) }
    /**
     * Returns one chunk for every location, unlike Bukkit, which returns the chunk that contains
     * it.
     */
    fun getChunkAt(location: Location) = chunk
}

class PluginManager {
    private val plugins = HashMap<String, JavaPlugin>()
    private val listeners = ArrayList<Listener>()
    fun getPlugin(name: String) = plugins[name]
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
    fun callEvent(event: Event) = listeners.forEach { listener ->
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }
            .forEach { it.invoke(listener, event) }
    }
}

class Scheduler {
    /**
     * Runs the task at once and ignores the delay, whereas Bukkit runs it after that many ticks.
     */
    fun runTaskLater(plugin: JavaPlugin, task: Runnable, delay: Long) = task.run()
}

object Bukkit {
    val world = World("world")
    @JvmStatic val pluginManager = PluginManager()
    @JvmStatic val scheduler = Scheduler()
    @JvmStatic fun getWorld(name: String) = world.takeIf { it.name == name }
}

fun main() {
    val player = Player()
    val plugin = Class.forName(Yaml().load<Map<String, String>>(Bukkit.javaClass.getResourceAsStream("/plugin.yml"))["main"]).getConstructor().newInstance() as JavaPlugin
    val events = Bukkit.pluginManager
    plugin.onEnable()
    System.`in`.bufferedReader().forEachLine { line ->
        val step = line.split(" ")
        val block by lazy { Bukkit.world.getBlockAt(step[1].toInt(), step[2].toInt(), step[3].toInt()) }
        when (step[0]) {
            "give" -> player.inventory.addItem(ItemStack(Material.valueOf(step[1])))
            "hold" -> player.inventory.heldItemSlot = step[1].toInt()
            "place" -> events.callEvent(BlockPlaceEvent(block.also { it.type = player.inventory.itemInMainHand.type }))
            "hang" -> events.callEvent(HangingPlaceEvent(ItemFrame(block.location).also { Bukkit.world.chunk.entities += it }))
            "put" -> (Bukkit.world.chunk.entities.first { it.location.block == block } as ItemFrame).item = ItemStack(Material.valueOf(step[4]))
            "press" -> events.callEvent(PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block.also { it.type = Material.STONE_BUTTON }))
            "inventory" -> player.inventory.items.forEachIndexed { slot, item -> if (item != null) println("$slot: $item") }
            else -> plugin.getCommand(line.drop(1)).let { it.executor.onCommand(player, it, it.name, arrayOf()) }
        }
    }
    plugin.onDisable()
}
