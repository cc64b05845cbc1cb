// Stand-in of the Vivo union SDK (sign-in and billing), not the real SDK: it lets the channel code run here.
package com.vivo.unionsdk.open;

public class OrderResultInfo {

    private String cpOrderNumber;
    private String transNo;
    private String productPrice;

    OrderResultInfo(String cpOrderNumber, String transNo, String productPrice) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
        this.productPrice = productPrice;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    @Override
    public String toString() {
        return "cpOrderNumber=" + cpOrderNumber + ", transNo=" + transNo + ", productPrice=" + productPrice;
    }
}
