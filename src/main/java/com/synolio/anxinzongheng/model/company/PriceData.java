/*
 * Fee breakdown with three FeeData lines: room, deposit and cold water. Any of them is null until
 * set, so check before reading amounts. Both ComPanyOrderData and PayFeeData embed it.
 */
package com.synolio.anxinzongheng.model.company;

/** 费用明细 */
public class PriceData {
    private FeeData room_fee;
    private FeeData deposit_fee;
    private FeeData cold_water_fee;

    public FeeData getRoom_fee() {
        return room_fee;
    }

    public void setRoom_fee(FeeData room_fee) {
        this.room_fee = room_fee;
    }

    public FeeData getDeposit_fee() {
        return deposit_fee;
    }

    public void setDeposit_fee(FeeData deposit_fee) {
        this.deposit_fee = deposit_fee;
    }

    public FeeData getCold_water_fee() {
        return cold_water_fee;
    }

    public void setCold_water_fee(FeeData cold_water_fee) {
        this.cold_water_fee = cold_water_fee;
    }
}
