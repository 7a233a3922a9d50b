// Stand-in: Bukkit API.
package org.bukkit.block

import org.bukkit.*
import org.bukkit.metadata.Metadatable

class Block(val world: World, val x: Int, val y: Int, val z: Int) : Metadatable() {
    var type = Material.AIR
    val location get() = Location(world, x.toDouble(), y.toDouble(), z.toDouble())
    /**
     * One shared chunk per world, unlike Bukkit.
     */
    val chunk get() = world.chunk
    fun getRelative(x: Int, y: Int, z: Int) = world.getBlockAt(this.x + x, this.y + y, this.z + z)
}
