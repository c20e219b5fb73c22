/*
 * Collects a project being created or edited: the project object, its sub orders, and design and
 * funding lists for each sub order, all held in one shared static instance. Three SparseArrays use
 * the same integer key, so the key ties each list to its sub order. splitOrderToLocal fills the
 * arrays from a project, and mergeFundingAndDesignToSubOrder writes the lists back into the sub
 * orders. saveOrder and editOrder send the project and then its sub orders through the
 * repositories, while two counters track reported submissions.
 */
package com.soltebex.order_form2.bean;

import android.util.SparseArray;

import com.soltebex.common.bean.base.Result;
import com.soltebex.order_form2.repository.ContractRepository;
import com.soltebex.order_form2.repository.SubOrderRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class NeedAddOrder {
    /**
     * setNull and setNeedAddOrder replace this instance, so a reference kept from an earlier
     * getInstance call may point to an object that is no longer shared.
     */
    private static NeedAddOrder needAddOrder;

    private Order contract;//新建项目的数据
    private SparseArray<ArrayList<SubDesign>> subDesignListArr;//新建项目的分部设计列表
    private SparseArray<ArrayList<Funding>> fundingListArr;//新建项目的部门基金列表
    private SparseArray<SubOrder> subOrderArr;//新建项目的分部信息列表
    private int orderContractId;//项目的系统ID

    private OrderApprovalID orderApprovalID;

    /**
     * finishObservableCountUPOne raises this count, and isSubmitAll compares it with
     * allObservableCount; initNeedAddCount resets both before each save or edit.
     */
    private int observableCount;//观测对象的数量
    private int allObservableCount;//总共要观测对象的总数

    private NeedAddOrder() {
        observableCount = 0;
        allObservableCount = 0;
        contract = new Order();
        subDesignListArr = new SparseArray<>();
        subOrderArr = new SparseArray<>();
        fundingListArr = new SparseArray<>();
    }

    public static NeedAddOrder getInstance() {
        if (needAddOrder == null)
            needAddOrder = new NeedAddOrder();
        return needAddOrder;
    }

    public int getSubOrderSize() {
        return subOrderArr.size();
    }

    public static void setNeedAddOrder(NeedAddOrder needAddOrder) {
        NeedAddOrder.needAddOrder = needAddOrder;
    }

    public OrderApprovalID getOrderApprovalID() {
        return orderApprovalID;
    }

    public void setOrderApprovalID(OrderApprovalID orderApprovalID) {
        this.orderApprovalID = orderApprovalID;
    }

    public Order getContract() {
        return contract;
    }

    public void setContract(Order contract) {
        this.contract = contract;
    }

    public ArrayList<SubDesign> getSubDesignListByKey(int pos) {
        return subDesignListArr.get(pos);
    }

    /**
     * position is an index, not a key, and the entry is removed only when its value is non-null.
     */
    public void removeSubDesignValueAt(int position) {
        if (subDesignListArr.valueAt(position) != null) {
            subDesignListArr.removeAt(position);
        }
    }

    public ArrayList<SubDesign> getSubDesignListByIndex(int index) {
        return subDesignListArr.valueAt(index);
    }

    public SparseArray<ArrayList<SubDesign>> getSubDesignListArr() {
        return subDesignListArr;
    }

    public void putSubDesignListByKey(int key, ArrayList<SubDesign> subDesignList) {
        this.subDesignListArr.put(key, subDesignList);
    }

    public SparseArray<ArrayList<Funding>> getFundingListArr() {
        return fundingListArr;
    }

    public void putFundingListByKey(int key, ArrayList<Funding> fundingList) {
        fundingListArr.put(key, fundingList);
    }

    public SparseArray<SubOrder> getSubOrderArr() {
        return subOrderArr;
    }

    /**
     * Also removes the design list and the funding list kept under the same sub order key.
     */
    public void removeSubOrderValueAt(int pos) {
        // The key is read before removal because removeAt shifts later entries, after which pos
        // would name a different sub order. Example: with keys 0, 2 and 5, pos 1 removes key 2 and
        // the lists under key 2.
        int key = subOrderArr.keyAt(pos);
        if (subOrderArr.valueAt(pos) != null) {
            subOrderArr.removeAt(pos);
        }
        subDesignListArr.remove(key);
        fundingListArr.remove(key);
    }

    public List<SubOrder> getSubOrderList() {
        List<SubOrder> subOrderList = new ArrayList<>();
        for (int i = 0; i < subOrderArr.size(); i++) {
            subOrderList.add(subOrderArr.valueAt(i));
        }
        return subOrderList;
    }

    public void putSubOrder(int pos, SubOrder subOrder) {
        // The array is null after setNull, so it is rebuilt here before the put.
        if (subOrderArr == null) {
            subOrderArr = new SparseArray<>();
        }
        subOrderArr.put(pos, subOrder);
    }

    /**
     * Resets the contract id, then submits the contract and, on success, the sub orders under the
     * returned id; on a failed code the failed result is returned and no sub orders are sent.
     */
    public Observable<Result> saveOrder(int status) {
        // Cleared first so that getOrderContractId returns 0, not an earlier id, until the project
        // call returns.
        this.orderContractId = 0;
        initNeedAddCount();
        return ContractRepository.submitContract(contract, status)
                .flatMap(result -> {
                    if (result.Code == 1) {
                        orderContractId = result.Data.getOrderContractId();
                    } else {
                        orderContractId = 0;
                        // Nothing else is sent, so this failed result is the only one left to count.
                        observableCount = 0;
                        allObservableCount = 1;
                        return Observable.just(result);
                    }
                    // Runs only after the project call emits success, so the sub orders are sent
                    // under the id just returned.
                    return SubOrderRepository.submitSubOrderList(orderContractId, subOrderArr);
                });
    }

    public Observable<Result> editOrder(int status, int orderContractId) {
        initNeedAddCount();
        // The project result is not checked: the sub orders are always sent under the id passed
        // in, and the orderContractId field keeps its old value.
        return ContractRepository.editContract(contract, status)
                .flatMap(result -> SubOrderRepository.editSubOrderList(orderContractId, subOrderArr));
    }

    /**
     * Resets both counters, then computes the total from the current lists.
     */
    private void initNeedAddCount() {
        observableCount = 0;
        allObservableCount = 0;
        // Example: design lists of 2 and 1 and one funding list of 3 give a total of 6, so
        // isSubmitAll becomes true after six increments.
        for (int i = 0; i < subDesignListArr.size(); i++) {
            allObservableCount += subDesignListArr.valueAt(i).size();
        }
        for (int i = 0; i < fundingListArr.size(); i++) {
            allObservableCount += fundingListArr.valueAt(i).size();
        }
    }

    public int getOrderContractId() {
        return orderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        this.orderContractId = orderContractId;
    }

    /**
     * Also true when no design or funding entries exist, because both counters are then 0.
     */
    public boolean isSubmitAll() {
        return observableCount == allObservableCount;
    }

    public synchronized void finishObservableCountUPOne() {
        observableCount++;
    }

    /**
     * Empties the current object through setNull, then stores a fresh empty instance for
     * getInstance to return.
     */
    public void init() {
        setNull();
        needAddOrder = new NeedAddOrder();
    }

    /**
     * 拆分项目到各自的列表中
     *
     * @param contract 项目对象
     */
    public void splitOrderToLocal(Order contract) {
        // Each sub order is filed under its index, so three sub orders get keys 0, 1 and 2, and
        // their design and funding lists go under the same keys.
        this.contract = contract;
        if (contract.getOrderFormLists() != null) {
            for (int i = 0; i < contract.getOrderFormLists().size(); i++) {
                subOrderArr.put(i, contract.getOrderFormLists().get(i));
            }
        }

        for (int i = 0; i < subOrderArr.size(); i++) {
            if (subOrderArr.get(i).getOrderFormForDesignLists() != null) {
                putSubDesignListByKey(i, subOrderArr.get(i).getOrderFormForDesignLists());
            }
        }
        for (int i = 0; i < subOrderArr.size(); i++) {
            if (subOrderArr.get(i).getOrderFormForFundingLists() != null) {
                fundingListArr.put(i, subOrderArr.get(i).getOrderFormForFundingLists());
            }

        }
    }

    /**
     * 将列表中的分部基金和分部设计填充到分部列表代表的分部里
     */
    public void mergeFundingAndDesignToSubOrder() {//将基金和分部设计填充到分部列表代表的分部里
        // Lists are assigned by key, and a sub order with no list under its key keeps the one it
        // already had.
        for (int i = 0; i < subOrderArr.size(); i++) {
            if (getSubDesignListByKey(subOrderArr.keyAt(i)) != null) {
                subOrderArr.valueAt(i).setOrderFormForDesignLists(getSubDesignListByKey(subOrderArr.keyAt(i)));
            }
        }
        for (int i = 0; i < subOrderArr.size(); i++) {
            if (getFundingListArr().get(subOrderArr.keyAt(i)) != null) {
                subOrderArr.valueAt(i).setOrderFormForFundingLists(getFundingListArr().get(subOrderArr.keyAt(i)));
            }
        }
    }

    /**
     * The next getInstance call builds a new instance because the shared reference is cleared
     * here.
     */
    public void setNull() {
        this.contract = null;
        this.subOrderArr.clear();
        this.subOrderArr = null;
        this.subDesignListArr.clear();
        this.subDesignListArr = null;
        needAddOrder = null;
        observableCount = 0;
        allObservableCount = 0;
    }
}
