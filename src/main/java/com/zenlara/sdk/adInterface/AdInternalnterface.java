package com.zenlara.sdk.adInterface;

/**
 * 核心告诉平台层广告来源; 来源为1时由平台层的广点通展示
 */
public interface AdInternalnterface {
	void descriptionContent(int adSourceID, String type);
}
