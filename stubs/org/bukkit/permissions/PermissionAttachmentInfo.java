// Stand-in for Bukkit's PermissionAttachmentInfo: one permission a player holds.
package org.bukkit.permissions;

public class PermissionAttachmentInfo {
	
	private String permission;
	
	public PermissionAttachmentInfo(String permission) {
		this.permission = permission;
	}
	
	public String getPermission() {
		return permission;
	}
}
