/*
 * Describes one order as an immutable Amplify Model, with a secondary index over userID and
 * orderDate and two authorization rules. Queries use the QueryField constants, whose names match
 * the stored field names. Instances come from a single-stage builder in which every setter is
 * optional, id included: build() supplies a random UUID when no id was set. copyOfBuilder() copies
 * the ten settable fields into a new builder. The read-only createdAt and updatedAt are never
 * assigned in this class, yet they count in equals, hashCode and toString.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.core.util.ObjectsCompat;

import com.amplifyframework.core.model.AuthStrategy;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.ModelOperation;
import com.amplifyframework.core.model.annotations.AuthRule;
import com.amplifyframework.core.model.annotations.Index;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.util.UUID;

/**
 * The index byUserID is keyed on userID, then orderDate. The first auth rule treats the id field
 * as the owner and matches it against the cognito:username claim from user pools. The second
 * admits members of the groups named in a groups field, read from the cognito:groups claim of an
 * OIDC provider. Both rules cover create, update, delete and read.
 */
@Index(name = "byUserID", fields = {"userID","orderDate"})
@ModelConfig(authRules = {@AuthRule(allow = AuthStrategy.OWNER, ownerField = "id", identityClaim = "cognito:username", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "userPools"), @AuthRule(allow = AuthStrategy.GROUPS, groupClaim = "cognito:groups", groupsField = "groups", operations = { ModelOperation.CREATE, ModelOperation.UPDATE, ModelOperation.DELETE, ModelOperation.READ }, provider = "oidc")}, pluralName = "Orders")
public final class Order implements Model {
  // Each constant pairs the model name with one stored field name. The strings match the field
  // names below, including the capital ID in userID and pastPaperID, so renaming a field means
  // changing its string here too.
  public static final QueryField ID = QueryField.field("Order", "id");
  public static final QueryField USER_ID = QueryField.field("Order", "userID");
  public static final QueryField ORDER_ID = QueryField.field("Order", "orderId");
  public static final QueryField STATUS = QueryField.field("Order", "status");
  public static final QueryField ORDER_TYPE = QueryField.field("Order", "orderType");
  public static final QueryField IS_CREATED = QueryField.field("Order", "isCreated");
  public static final QueryField MESSAGE = QueryField.field("Order", "message");
  public static final QueryField ORDER_DATE = QueryField.field("Order", "orderDate");
  public static final QueryField PAST_PAPER_ID = QueryField.field("Order", "pastPaperID");
  public static final QueryField PAYMENT_METHOD = QueryField.field("Order", "paymentMethod");
  // The only field marked required. The builder fills it with a random UUID when it is unset.
  private final @ModelField(targetType="ID", isRequired = true) String id;
  private final @ModelField(targetType="String") String userID;
  private final @ModelField(targetType="String") String orderId;
  private final @ModelField(targetType="String") String status;
  private final @ModelField(targetType="String") String orderType;
  private final @ModelField(targetType="Boolean") Boolean isCreated;
  private final @ModelField(targetType="String") String message;
  // Second key of the byUserID index, after userID.
  private final @ModelField(targetType="AWSDateTime") Temporal.DateTime orderDate;
  private final @ModelField(targetType="String") String pastPaperID;
  private final @ModelField(targetType="String") String paymentMethod;
  // Not final and marked read-only. No code here sets createdAt or updatedAt, so on an instance
  // made by the builder or by justId(), both stay null.
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime createdAt;
  private @ModelField(targetType="AWSDateTime", isReadOnly = true) Temporal.DateTime updatedAt;
   public String getId() {
      return id;
  }
  
  public String getUserId() {
      return userID;
  }
  
  public String getOrderId() {
      return orderId;
  }
  
  public String getStatus() {
      return status;
  }
  
  public String getOrderType() {
      return orderType;
  }
  
  public Boolean getIsCreated() {
      return isCreated;
  }
  
  public String getMessage() {
      return message;
  }
  
  public Temporal.DateTime getOrderDate() {
      return orderDate;
  }
  
  public String getPastPaperId() {
      return pastPaperID;
  }
  
  public String getPaymentMethod() {
      return paymentMethod;
  }
  
  public Temporal.DateTime getCreatedAt() {
      return createdAt;
  }
  
  public Temporal.DateTime getUpdatedAt() {
      return updatedAt;
  }
  
  // Takes only the ten settable fields. It is called from build() and justId() without checks.
  private Order(String id, String userID, String orderId, String status, String orderType, Boolean isCreated, String message, Temporal.DateTime orderDate, String pastPaperID, String paymentMethod) {
    this.id = id;
    this.userID = userID;
    this.orderId = orderId;
    this.status = status;
    this.orderType = orderType;
    this.isCreated = isCreated;
    this.message = message;
    this.orderDate = orderDate;
    this.pastPaperID = pastPaperID;
    this.paymentMethod = paymentMethod;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      Order order = (Order) obj;
      // Compares all twelve fields null-safely, the two timestamps included. So an order and its
      // rebuilt copy differ when the original carries a timestamp and the copy does not.
      return ObjectsCompat.equals(getId(), order.getId()) &&
              ObjectsCompat.equals(getUserId(), order.getUserId()) &&
              ObjectsCompat.equals(getOrderId(), order.getOrderId()) &&
              ObjectsCompat.equals(getStatus(), order.getStatus()) &&
              ObjectsCompat.equals(getOrderType(), order.getOrderType()) &&
              ObjectsCompat.equals(getIsCreated(), order.getIsCreated()) &&
              ObjectsCompat.equals(getMessage(), order.getMessage()) &&
              ObjectsCompat.equals(getOrderDate(), order.getOrderDate()) &&
              ObjectsCompat.equals(getPastPaperId(), order.getPastPaperId()) &&
              ObjectsCompat.equals(getPaymentMethod(), order.getPaymentMethod()) &&
              ObjectsCompat.equals(getCreatedAt(), order.getCreatedAt()) &&
              ObjectsCompat.equals(getUpdatedAt(), order.getUpdatedAt());
      }
  }
  
  @Override
   public int hashCode() {
    // Hashes the joined text of the same twelve fields that equals() compares, with "null" for
    // each unset one, so equal orders hash alike.
    return new StringBuilder()
      .append(getId())
      .append(getUserId())
      .append(getOrderId())
      .append(getStatus())
      .append(getOrderType())
      .append(getIsCreated())
      .append(getMessage())
      .append(getOrderDate())
      .append(getPastPaperId())
      .append(getPaymentMethod())
      .append(getCreatedAt())
      .append(getUpdatedAt())
      .toString()
      .hashCode();
  }
  
  @Override
   public String toString() {
    // The labels follow the stored field names (userID, pastPaperID) rather than the getter names.
    // String.valueOf prints unset values as "null".
    return new StringBuilder()
      .append("Order {")
      .append("id=" + String.valueOf(getId()) + ", ")
      .append("userID=" + String.valueOf(getUserId()) + ", ")
      .append("orderId=" + String.valueOf(getOrderId()) + ", ")
      .append("status=" + String.valueOf(getStatus()) + ", ")
      .append("orderType=" + String.valueOf(getOrderType()) + ", ")
      .append("isCreated=" + String.valueOf(getIsCreated()) + ", ")
      .append("message=" + String.valueOf(getMessage()) + ", ")
      .append("orderDate=" + String.valueOf(getOrderDate()) + ", ")
      .append("pastPaperID=" + String.valueOf(getPastPaperId()) + ", ")
      .append("paymentMethod=" + String.valueOf(getPaymentMethod()) + ", ")
      .append("createdAt=" + String.valueOf(getCreatedAt()) + ", ")
      .append("updatedAt=" + String.valueOf(getUpdatedAt()))
      .append("}")
      .toString();
  }
  
  // There is no mandatory stage: every setter and build() is available at once.
  public static BuildStep builder() {
      return new Builder();
  }
  
  /** 
   * Returns an instance of this model with only its ID populated.
   * @param id the id of the existing item this instance will represent
   * @return an instance of this model with only ID populated
   */
  public static Order justId(String id) {
    // Bypasses the builder, so id is used as given. justId(null) yields an order whose id is null,
    // whereas build() would generate one.
    return new Order(
      id,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    );
  }
  
  // Carries over only the ten settable fields. createdAt and updatedAt are not passed, so the copy
  // starts with both null.
  public CopyOfBuilder copyOfBuilder() {
    return new CopyOfBuilder(id,
      userID,
      orderId,
      status,
      orderType,
      isCreated,
      message,
      orderDate,
      pastPaperID,
      paymentMethod);
  }
  public interface BuildStep {
    Order build();
    BuildStep id(String id);
    BuildStep userId(String userId);
    BuildStep orderId(String orderId);
    BuildStep status(String status);
    BuildStep orderType(String orderType);
    BuildStep isCreated(Boolean isCreated);
    BuildStep message(String message);
    BuildStep orderDate(Temporal.DateTime orderDate);
    BuildStep pastPaperId(String pastPaperId);
    BuildStep paymentMethod(String paymentMethod);
  }
  

  // Fields start null, and each setter overwrites its field. One builder can be built repeatedly,
  // and each call reads the values set so far.
  public static class Builder implements BuildStep {
    private String id;
    private String userID;
    private String orderId;
    private String status;
    private String orderType;
    private Boolean isCreated;
    private String message;
    private Temporal.DateTime orderDate;
    private String pastPaperID;
    private String paymentMethod;
    @Override
     public Order build() {
        // The UUID is drawn on each build() call, so a builder with no id that builds twice yields
        // two orders with different ids.
        String id = this.id != null ? this.id : UUID.randomUUID().toString();
        
        return new Order(
          id,
          userID,
          orderId,
          status,
          orderType,
          isCreated,
          message,
          orderDate,
          pastPaperID,
          paymentMethod);
    }
    
    @Override
     public BuildStep userId(String userId) {
        this.userID = userId;
        return this;
    }
    
    @Override
     public BuildStep orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
    
    @Override
     public BuildStep status(String status) {
        this.status = status;
        return this;
    }
    
    @Override
     public BuildStep orderType(String orderType) {
        this.orderType = orderType;
        return this;
    }
    
    @Override
     public BuildStep isCreated(Boolean isCreated) {
        this.isCreated = isCreated;
        return this;
    }
    
    @Override
     public BuildStep message(String message) {
        this.message = message;
        return this;
    }
    
    @Override
     public BuildStep orderDate(Temporal.DateTime orderDate) {
        this.orderDate = orderDate;
        return this;
    }
    
    @Override
     public BuildStep pastPaperId(String pastPaperId) {
        this.pastPaperID = pastPaperId;
        return this;
    }
    
    @Override
     public BuildStep paymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }
    
    /** 
     * Sets the ID; if left unset, build() generates a random one.
     * @param id id
     * @return Current Builder instance, for fluent method chaining
     */
    @Override
     public BuildStep id(String id) {
        this.id = id;
        return this;
    }
  }
  

  // An inner class made by copyOfBuilder(). It narrows the return type of every setter except id()
  // to CopyOfBuilder. id() is inherited, so chaining after it continues on the BuildStep type.
  public final class CopyOfBuilder extends Builder {
    private CopyOfBuilder(String id, String userId, String orderId, String status, String orderType, Boolean isCreated, String message, Temporal.DateTime orderDate, String pastPaperId, String paymentMethod) {
      // Sets id first, with no null check here. Copying an order whose id is null, such as one
      // made by justId(null), leads build() to assign a fresh UUID.
      super.id(id);
      super.userId(userId)
        .orderId(orderId)
        .status(status)
        .orderType(orderType)
        .isCreated(isCreated)
        .message(message)
        .orderDate(orderDate)
        .pastPaperId(pastPaperId)
        .paymentMethod(paymentMethod);
    }
    
    @Override
     public CopyOfBuilder userId(String userId) {
      // The cast holds because the inherited setter returns this builder.
      return (CopyOfBuilder) super.userId(userId);
    }
    
    @Override
     public CopyOfBuilder orderId(String orderId) {
      return (CopyOfBuilder) super.orderId(orderId);
    }
    
    @Override
     public CopyOfBuilder status(String status) {
      return (CopyOfBuilder) super.status(status);
    }
    
    @Override
     public CopyOfBuilder orderType(String orderType) {
      return (CopyOfBuilder) super.orderType(orderType);
    }
    
    @Override
     public CopyOfBuilder isCreated(Boolean isCreated) {
      return (CopyOfBuilder) super.isCreated(isCreated);
    }
    
    @Override
     public CopyOfBuilder message(String message) {
      return (CopyOfBuilder) super.message(message);
    }
    
    @Override
     public CopyOfBuilder orderDate(Temporal.DateTime orderDate) {
      return (CopyOfBuilder) super.orderDate(orderDate);
    }
    
    @Override
     public CopyOfBuilder pastPaperId(String pastPaperId) {
      return (CopyOfBuilder) super.pastPaperId(pastPaperId);
    }
    
    @Override
     public CopyOfBuilder paymentMethod(String paymentMethod) {
      return (CopyOfBuilder) super.paymentMethod(paymentMethod);
    }
  }
  
}
