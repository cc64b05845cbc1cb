// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {

    String roleId;
    String roleLevel;
    String roleName;
    String serverId;
    String serverName;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serverId, String serverName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.roleName = roleName;
        this.serverId = serverId;
        this.serverName = serverName;
    }
}
