/*
 * Lists the customer reads and writes used elsewhere in the app. These cover lookups by salesman,
 * route, day, phone, QR code, id and visit date, pending records and records from a given date,
 * and a distance-ordered list returned as CustomerDistance. They also include bulk and single
 * inserts, deletes, and updates that change a customer's QR code, its whole record or its id.
 * Customer ids are Long throughout, while salesman ids are Integer.
 */
package com.obberel.salesupport.service.storage.dao;

import com.obberel.salesupport.service.storage.model.Customer;
import com.obberel.salesupport.service.storage.model.CustomerDistance;

import java.util.List;

public interface CustomerDAO {

    void insert(Customer star);

    void insertAll(List<Customer> stars);

    List<Customer> getAllOrderName(Integer salesId);

    List<Customer> getAllOrderNameFixedRute(Integer salesId,  String ruteCode, Integer customerType);

    List<Customer> getAllWithCretedEndUserOrderName(Integer salesId);

    List<Customer> getbyPhone(Long parentId, String phone);

    List<Customer> getRouteByCustomer(Integer salesId, Long customerId, String ruteCode, Integer day);

    List<Customer> getByRuteOrderName(Integer salesId,  String ruteCode, Integer customerType);

    List<Customer> getAllbySales(Integer salesId);

    List<Customer> getAllPending();

    Customer getPending();

    List<Customer> getToday(String date);

    List<Customer> getbyQrCode(String qrCode);

    Customer getbyLastKunjunganToday(String date);

   /**
    * This is the only method that returns CustomerDistance rather than Customer, and it takes the
    * reference position as separate latitude and longitude values.
    */
   List<CustomerDistance> getAllOrderDistance(Integer salesId, Double latitude, Double longitude);

     List<Customer> getVisitExtra(String date);


    List<Customer> getCreatedEndUserWithoutEventOrderName(Integer salesId);


    List<Customer> getCreatedEndUserKonsumenEventOrderName(Integer salesId);

    void deleteSent();

    void deleteSentToday(String date);

    Customer getLatest();

    void deleteAll();

    List<Long> getAllId();

    List<Long> getAllIdWithoutEndUser();

    void updateQrCode(Long customerId, String qrCode);

    void update(Customer customer);

    /**
     * Takes both the old and the new id, so a record keeps its data while its key changes.
     */
    void updateId(Long oldId, Long newId);

    List<Customer> getPendingbyId(Long id);

    Customer getbyId(Long id);


}
