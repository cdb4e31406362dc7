/*
 * Holds one customer review: an id, the reviewer's name, three integer scores, the text, the
 * creation date and an optional reply. The constructor also derives hasReply and a display date
 * from these. equals, hashCode and toString use only the eight constructor arguments, not the
 * derived fields.
 */
package com.calteza.model.restaurant;

import java.util.Date;

import moshi.JsonClass;

import util.KotlinSupport;

import app.utils.AppUtils;

@JsonClass(generateAdapter = true)
public final class Review {
    public final Date createdAt;
    public final String fullName;
    public final int id;
    /**
     * True only when reply is non-null and non-empty, so an empty reply string counts as no reply.
     */
    public final boolean hasReply;
    public final String reply;
    public final String review;
    public final int service;
    public final int speed;
    public final int taste;

    /**
     * Fixed at construction by AppUtils.formatTimeAgo and not refreshed afterwards; it is the
     * empty string when createdAt is null.
     */
    public final String formattedDate;

    public Review(int id, String fullName, int taste, int speed, int service, String review, Date createdAt, String reply) {
        this.id = id;
        this.fullName = fullName;
        this.taste = taste;
        this.speed = speed;
        this.service = service;
        this.review = review;
        this.createdAt = createdAt;
        this.reply = reply;
        this.hasReply = !(reply == null || reply.length() == 0);
        this.formattedDate = createdAt != null ? AppUtils.formatTimeAgo(createdAt) : "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Review)) {
            return false;
        }
        Review review = (Review) obj;
        if (this.id != review.id) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.fullName, review.fullName)) {
            return false;
        }
        if (this.taste != review.taste) {
            return false;
        }
        if (this.speed != review.speed) {
            return false;
        }
        if (this.service != review.service) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.review, review.review)) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.createdAt, review.createdAt)) {
            return false;
        }
        // createdAt is compared through Date.equals, which compares the millisecond times.
        return KotlinSupport.areEqual(this.reply, review.reply);
    }

    @Override
    public final int hashCode() {
        int idHash = this.id * 31;
        String fullName = this.fullName;
        // Folds the fields in constructor order, multiplying by 31 before adding each next one;
        // null strings and a null date add 0.
        int hashCode = (((((((idHash + (fullName == null ? 0 : fullName.hashCode())) * 31) + this.taste) * 31) + this.speed) * 31) + this.service) * 31;
        String reviewText = this.review;
        int hashCode2 = (hashCode + (reviewText == null ? 0 : reviewText.hashCode())) * 31;
        Date date = this.createdAt;
        int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        String reply = this.reply;
        return hashCode3 + (reply != null ? reply.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Review(id=" + this.id + ", fullName=" + this.fullName + ", taste=" + this.taste + ", speed=" + this.speed + ", service=" + this.service + ", review=" + this.review + ", createdAt=" + this.createdAt + ", reply=" + this.reply + ")";
    }
}
