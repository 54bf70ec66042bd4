// Stand-in for the Bukkit API (see README.md): a world, whose every change the server prints.
package org.bukkit;

public class World {
    private final Server server;
    private final String name;

    public World(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTime(long time) {
        server.log(name + ": time " + time);
    }

    public void setStorm(boolean hasStorm) {
        server.log(name + ": storm " + hasStorm);
    }

    public void setThundering(boolean thundering) {
        server.log(name + ": thundering " + thundering);
    }

    public void setWeatherDuration(int duration) {
        server.log(name + ": weather duration " + duration);
    }
}
