/*
 * Plain mutable holder that the game fills with setters and hands to the channel's pay call.
 * Nothing here validates or sets defaults, so unset strings stay null and unset numbers stay zero.
 */
package com.welretia.sdk;

/**
 * The game's order; price is in whole yuan.
 */
public class PayParams {

    /**
     * The game's own key for the order. WelretiaSDK.newOrder reuses it unchanged as the order id,
     * and the Vivo tests look orders up by it.
     */
    private String cpOrderId;
    /**
     * Echoed back in the paid report: VivoSDKTest sets gems and expects productId=gems in the
     * logged PayResult.
     */
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * Kept as text and parsed only when paying. In VivoSDKTest the price 6 is reported as 600 fen,
     * and six fails the payment with a NumberFormatException message.
     */
    private String price;
    private int coinNum;
    private String vip;
    private int roleLevel;
    private String roleId;
    private String roleName;
    private String serverName;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
