// Stand-in: Bukkit API.
package org.bukkit.command

interface CommandSender {
    /**
     * Prints here; abstract in Bukkit.
     */
    fun sendMessage(message: String) = println(message)
}

interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}

class Command(val name: String) {
    lateinit var executor: CommandExecutor
}
