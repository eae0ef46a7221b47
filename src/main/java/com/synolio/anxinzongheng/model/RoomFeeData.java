package com.synolio.anxinzongheng.model;

/** 房费 */
public class RoomFeeData {}
