// Stand-in for Bukkit's Command.
package org.bukkit.command;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Command {

    private CommandExecutor executor;
}
