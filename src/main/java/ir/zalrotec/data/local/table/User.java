/*
 * Final-field record of a user account: ids, subscription and bot purchase data, contact and
 * profile details, timestamps, level and selected language. Values enter only through the two
 * constructors and copyWithCurrentLevel, and are read back through plain getters. equals, hashCode
 * and toString all walk the fields in declaration order, so a new field has to be added to all
 * three and to both constructors, or equal users could hash differently.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

import t1.o_2;

import w0.a_2;

public final class User {
   private final int id;
   private final String userName;
   private final String email;
   private final boolean verified;
   private final int subscriptionId;
   private final int botToken;
   private final Date subsPurchaseDate;
   private final Date botSubsPurchaseDate;
   private final String phoneNumber;
   private final String registeredFrom;
   private final String birthDate;
   private final int sex;
   private final String imageUrl;
   private final int roleId;
   private final Date createdAt;
   private final Date updatedAt;
   private final String currentLevel;
   private final String selectedLang;

   public User(int id, String username, String email, boolean verified, int subscriptionId, int botToken, Date subsPurchaseDate, Date botSubsPurchaseDate, String phoneNumber, String registeredFrom, String birthDate, int sex, String imageUrl, int roleId, Date createdAt, Date updatedAt, String currentLevel, String selectedLang) {
      // Only userName, currentLevel and selectedLang go through Intrinsics.checkNotNullParameter here. email, phoneNumber, the
      // dates and the other reference fields are stored as given, and hashCode allows null for
      // several of them.
      Intrinsics.checkNotNullParameter(username, "userName");
      Intrinsics.checkNotNullParameter(currentLevel, "currentLevel");
      Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
      // Arguments are stored as passed, with no copying. A Date given here is shared, so changing
      // that Date later also changes this user's equals and hashCode results.
      this.id = id;
      this.userName = username;
      this.email = email;
      this.verified = verified;
      this.subscriptionId = subscriptionId;
      this.botToken = botToken;
      this.subsPurchaseDate = subsPurchaseDate;
      this.botSubsPurchaseDate = botSubsPurchaseDate;
      this.phoneNumber = phoneNumber;
      this.registeredFrom = registeredFrom;
      this.birthDate = birthDate;
      this.sex = sex;
      this.imageUrl = imageUrl;
      this.roleId = roleId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.currentLevel = currentLevel;
      this.selectedLang = selectedLang;
   }

   // The selected language defaults to English.
   public User(int id, String userName, String email, boolean verified, int subscriptionId, int botToken, Date subsPurchaseDate, Date botSubsPurchaseDate, String phoneNumber, String registeredFrom, String birthDate, int sex, String imageUrl, int roleId, Date createdAt, Date updatedAt, String currentLevel) {
      // The primary constructor's null checks still apply, so userName and currentLevel may not be
      // null here.
      this(id, userName, email, verified, subscriptionId, botToken, subsPurchaseDate, botSubsPurchaseDate, phoneNumber, registeredFrom, birthDate, sex, imageUrl, roleId, createdAt, updatedAt, currentLevel, "English");
   }

   public final int getId() {
      return this.id;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final String getEmail() {
      return this.email;
   }

   public final boolean isVerified() {
      return this.verified;
   }

   public final int getSubscriptionId() {
      return this.subscriptionId;
   }

   public final int getBotToken() {
      return this.botToken;
   }

   /**
    * Returns the stored Date object itself, so changing it changes this user.
    */
   public final Date getSubsPurchaseDate() {
      return this.subsPurchaseDate;
   }

   public final Date getBotSubsPurchaseDate() {
      return this.botSubsPurchaseDate;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final String getRegisteredFrom() {
      return this.registeredFrom;
   }

   public final String getBirthDate() {
      return this.birthDate;
   }

   public final int getSex() {
      return this.sex;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final int getRoleId() {
      return this.roleId;
   }

   public final Date getCreatedAt() {
      return this.createdAt;
   }

   public final Date getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getCurrentLevel() {
      return this.currentLevel;
   }

   public final String getSelectedLang() {
      return this.selectedLang;
   }

   // Returns a copy of the user with only the current level replaced.
   public static User copyWithCurrentLevel(User user, String currentLevel) {
      // user is read field by field, so a null user throws before any copy is made. Unlike the
      // constructor, createdAt and updatedAt also go through Intrinsics.checkNotNullParameter here.
      Intrinsics.checkNotNullParameter(user.userName, "userName");
      Intrinsics.checkNotNullParameter(user.createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(user.updatedAt, "updatedAt");
      Intrinsics.checkNotNullParameter(currentLevel, "currentLevel");
      Intrinsics.checkNotNullParameter(user.selectedLang, "selectedLang");
      // Every other field, selectedLang included, is carried over unchanged. The new object also
      // passes through the primary constructor's null checks.
      return new User(user.id, user.userName, user.email, user.verified, user.subscriptionId, user.botToken, user.subsPurchaseDate, user.botSubsPurchaseDate, user.phoneNumber, user.registeredFrom, user.birthDate, user.sex, user.imageUrl, user.roleId, user.createdAt, user.updatedAt, currentLevel, user.selectedLang);
   }

   @Override
   public boolean equals(Object o) {
      // Fields are compared in declaration order and the first mismatch returns false. Primitives
      // use != and references use Intrinsics.areEqual.
      if (this == o) {
         return true;
      } else if (!(o instanceof User)) {
         return false;
      } else {
         User other = (User)o;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
         } else if (this.verified != other.verified) {
            return false;
         } else if (this.subscriptionId != other.subscriptionId) {
            return false;
         } else if (this.botToken != other.botToken) {
            return false;
         } else if (!Intrinsics.areEqual(this.subsPurchaseDate, other.subsPurchaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.botSubsPurchaseDate, other.botSubsPurchaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registeredFrom, other.registeredFrom)) {
            return false;
         } else if (!Intrinsics.areEqual(this.birthDate, other.birthDate)) {
            return false;
         } else if (this.sex != other.sex) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
         } else if (this.roleId != other.roleId) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentLevel, other.currentLevel)) {
            return false;
         } else {
            // Reaching this point means every earlier field matched, so the result depends on
            // selectedLang alone.
            return Intrinsics.areEqual(this.selectedLang, other.selectedLang);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step adds one field's hash to the running result and multiplies by 31. For the
      // nullable fields written out inline, null adds 0; for example, with result 10 and a null
      // email, the next value is (10 + 0) * 31 = 310.
      int result = f_2.f(Integer.hashCode(this.id) * 31, this.userName, 31);
      String email = this.email;
      result = (result + (email == null ? 0 : email.hashCode())) * 31;
      result = f_2.h(this.verified, result, 31);
      result = f_2.y(this.subscriptionId, result, 31);
      result = f_2.y(this.botToken, result, 31);
      Date subsPurchaseDate = this.subsPurchaseDate;
      result = (result + (subsPurchaseDate == null ? 0 : subsPurchaseDate.hashCode())) * 31;
      Date botSubsPurchaseDate = this.botSubsPurchaseDate;
      result = (result + (botSubsPurchaseDate == null ? 0 : botSubsPurchaseDate.hashCode())) * 31;
      String phoneNumber = this.phoneNumber;
      result = (result + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
      String registeredFrom = this.registeredFrom;
      result = (result + (registeredFrom == null ? 0 : registeredFrom.hashCode())) * 31;
      String birthDate = this.birthDate;
      result = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
      result = f_2.y(this.sex, result, 31);
      String imageUrl = this.imageUrl;
      result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      result = f_2.y(this.roleId, result, 31);
      result = f_2.g(this.createdAt, result, 31);
      result = f_2.f(f_2.g(this.updatedAt, result, 31), this.currentLevel, 31);
      // selectedLang is added last without a multiply. Its hashCode is called directly, which is
      // possible because the constructor rejects a null selectedLang.
      return this.selectedLang.hashCode() + result;
   }

   @Override
   public String toString() {
      // The fields are copied into locals and appended in declaration order, giving text of the
      // form User(id=..., userName=..., ..., selectedLang=...).
      int id = this.id;
      String userName = this.userName;
      String email = this.email;
      boolean verified = this.verified;
      int subscriptionId = this.subscriptionId;
      int botToken = this.botToken;
      Date subsPurchaseDate = this.subsPurchaseDate;
      Date botSubsPurchaseDate = this.botSubsPurchaseDate;
      String phoneNumber = this.phoneNumber;
      String registeredFrom = this.registeredFrom;
      String birthDate = this.birthDate;
      int sex = this.sex;
      String imageUrl = this.imageUrl;
      int roleId = this.roleId;
      Date createdAt = this.createdAt;
      Date updatedAt = this.updatedAt;
      String currentLevel = this.currentLevel;
      String selectedLang = this.selectedLang;
      StringBuilder builder = a_2.n(id, "User(id=", ", userName=", userName, ", email=");
      // StringBuilder.append writes a null email, or any other null reference appended this way,
      // as the text null.
      builder.append(email);
      builder.append(", verified=");
      builder.append(verified);
      builder.append(", subscriptionId=");
      o_2.b(builder, subscriptionId, ", botToken=", botToken, ", subsPurchaseDate=");
      builder.append(subsPurchaseDate);
      builder.append(", botSubsPurchaseDate=");
      builder.append(botSubsPurchaseDate);
      builder.append(", phoneNumber=");
      f_2.x(builder, phoneNumber, ", registeredFrom=", registeredFrom, ", birthDate=");
      builder.append(birthDate);
      builder.append(", sex=");
      builder.append(sex);
      builder.append(", imageUrl=");
      builder.append(imageUrl);
      builder.append(", roleId=");
      builder.append(roleId);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", updatedAt=");
      builder.append(updatedAt);
      builder.append(", currentLevel=");
      builder.append(currentLevel);
      builder.append(", selectedLang=");
      builder.append(selectedLang);
      builder.append(")");
      return builder.toString();
   }
}
