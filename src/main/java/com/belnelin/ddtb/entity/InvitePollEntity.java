/*
 * One invite feed item: the user id as text, the recommender's avatar URL, and the comment both
 * with and without its time.
 */
package com.belnelin.ddtb.entity;

import com.landario.common_dealer.entity.BaseEntity;

public class InvitePollEntity extends BaseEntity {
	public String userId;
	public String recomUserFaceUrl;
	public String comment;
	public String commentNoTime;
}
