/*
 * Bean for one Mine page entry, holding a name, an icon string and a JumpData target. All three
 * start as null until set.
 */
package com.synolio.anxinzongheng.model;

/** “我的”页配置项 */
public class MineConfigData {
    private String name;
    private String icon;
    private JumpData jump;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public JumpData getJump() {
        return jump;
    }

    public void setJump(JumpData jump) {
        this.jump = jump;
    }
}
