package com.synolio.anxinzongheng.model;

/** 上传的图片 */
public class ImageData {}
