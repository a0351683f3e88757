/*
 * A greenDAO entity: the annotations make greenDAO produce a MeterInfoEntityDao that keeps one row
 * per bound meter, and WorkOrderApplyActivity loads all rows to offer its 户号 pick-list. The empty
 * constructor and the setters let a row be built field by field; the full constructor sets every
 * column at once.
 */
package com.seltaza.igas.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A meter the user has bound, kept on the device.
 */
@Entity
public class MeterInfoEntity {
    /**
     * A null id on insert lets SQLite assign the next row id, which greenDAO then writes back into
     * this field.
     */
    @Id(autoincrement = true)
    private Long id;
    private String appMeterId;
    /** The meter's type code, see MeterTypeEnum. */
    private String gasmeterType;
    /** 户号 */
    private String userNo;
    /** 户名 */
    private String userName;

    public MeterInfoEntity(Long id, String appMeterId, String gasmeterType, String userNo, String userName) {
        this.id = id;
        this.appMeterId = appMeterId;
        this.gasmeterType = gasmeterType;
        this.userNo = userNo;
        this.userName = userName;
    }

    public MeterInfoEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppMeterId() {
        return this.appMeterId;
    }

    public void setAppMeterId(String appMeterId) {
        this.appMeterId = appMeterId;
    }

    public String getGasmeterType() {
        return this.gasmeterType;
    }

    public void setGasmeterType(String gasmeterType) {
        this.gasmeterType = gasmeterType;
    }

    public String getUserNo() {
        return this.userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
