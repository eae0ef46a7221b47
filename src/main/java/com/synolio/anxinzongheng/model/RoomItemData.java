package com.synolio.anxinzongheng.model;

/** 房间信息 */
public class RoomItemData {}
