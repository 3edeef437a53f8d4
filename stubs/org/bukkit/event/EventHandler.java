// Stand-in for Bukkit's EventHandler: marks the listener's methods that the server hands events to.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no priority or ignoreCancelled, unlike Bukkit's.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
