package com.selrizo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SelriZo {

    public static final String MOD_ID = "selrizo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
}
