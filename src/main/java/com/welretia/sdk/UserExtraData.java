/*
 * Mutable holder the game fills with its role before reportRoleInfo. roleLevel is text while
 * serverID is an int, so an unset server reads 0, not null.
 */
package com.welretia.sdk;

/**
 * The game's role.
 */
public class UserExtraData {

    /**
     * VivoSDKTest expects these values to be logged as roleId=r1, roleLevel=9, roleName=Hero,
     * serverId=3, serverName=S3.
     */
    private String roleID;
    private String roleLevel;
    private String roleName;
    private int serverID;
    private String serverName;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
