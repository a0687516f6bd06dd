// Stand-in for the base of all events.
package org.bukkit.event;

public abstract class Event {
}
