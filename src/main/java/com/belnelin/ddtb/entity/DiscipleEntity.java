/*
 * Holds one entry's counts, face URL and nickname, total income, open flag and a list of
 * DiscipleChidrensEntity income rows.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DiscipleEntity extends BaseEntity {

    public int id;
    public int num, validNumAll, status;
    public boolean isOpen;
    public String userIdFaceUrl;
    public String userIdNickName;
    public float incomeAll;
    /**
     * Starts as an empty list, so the no-arg constructor never leaves it null.
     */
    public List<DiscipleChidrensEntity> recomIncomList = new ArrayList<>();

    public DiscipleEntity() {
    }

    /**
     * Takes the face URL before the nickname; id, status and isOpen keep their defaults, and a
     * null list argument replaces the empty default with null.
     */
    public DiscipleEntity(int num, int validNumAll, String userIdFaceUrl, String userIdNickName, float incomeAll, List<DiscipleChidrensEntity> recomIncomList, int viewType) {
        this.num = num;
        this.validNumAll = validNumAll;
        this.userIdFaceUrl = userIdFaceUrl;
        this.incomeAll = incomeAll;
        this.userIdNickName = userIdNickName;
        this.recomIncomList = recomIncomList;
        this.viewType = viewType;
    }
}
